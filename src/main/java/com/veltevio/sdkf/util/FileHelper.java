/*
 * Writes text files and tests paths and byte arrays. New text goes to a sibling .tmp file that is
 * then renamed onto the target, while appended text goes straight to the file, and the outcome
 * comes back as a FileResult with a message built from the hint.
 */
package com.veltevio.sdkf.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class FileHelper {
    /** Writes the text as UTF-8, a new text through a temporary file moved into place. */
    public static FileResult a(File file, String hint, String data, boolean append) {
        File target = append ? file : new File(file.getPath() + ".tmp");
        boolean written = FileUtil.a(target, new ByteArrayInputStream(data.getBytes(StandardCharsets.UTF_8)), append);
        // Success needs the write and, when not appending, the rename as well.
        if (written && (append || a(target.getPath(), file.getPath()))) {
            return new FileResult(true, hint + " written to " + file);
        }
        return new FileResult(false, hint + " not written to " + file);
    }

    public static boolean a(String path) {
        File file = new File(path);
        return file.isFile() && file.canRead();
    }

    private static boolean a(String fromPath, String toPath) {
        return new File(fromPath).renameTo(new File(toPath));
    }

    public static boolean a(byte[] data) {
        try {
            StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(data));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    public static String b(byte[] data) {
        // Bytes that are not strict UTF-8 are read as GBK instead.
        return new String(data, a(data) ? StandardCharsets.UTF_8 : Charset.forName("GBK"));
    }
}
