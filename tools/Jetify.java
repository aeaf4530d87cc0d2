/*
 * Renames old support-library type names to their androidx names inside compiled class files, in
 * either a jar copied to a new jar or a folder of classes rewritten in place. Each class goes
 * through patch, which walks the constant pool and passes every Utf8 constant to rename. Renaming
 * the pool's text entries changes both class references and descriptors, since both point at those
 * strings. patch returns the same array object when nothing changed, and the folder mode relies on
 * that identity to skip rewriting untouched files.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Build tool (run by pom.xml, not part of the app): what Android's Jetifier does for ARouter 1.5.2, which was built
 * against the old support library while this app uses androidx. It renames the support-library types in the class
 * files' constant pools (android.support.v4.app.Fragment -> androidx.fragment.app.Fragment, ActivityCompat and
 * ActivityOptionsCompat -> androidx.core.app.*).
 *   java tools/Jetify.java jar IN.jar OUT.jar   (arouter-compiler: accepts @Route on androidx fragments)
 *   java tools/Jetify.java dir CLASSES_DIR      (arouter-api classes unpacked from its AAR, changed in place)
 */
public class Jetify {
    /**
     * Pairs of old and new names, applied in order to each Utf8 constant; the slash form matches
     * internal names and descriptors, the dotted form matches names written as plain strings.
     */
    private static final String[][] NAMES = {
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android.support.v4.app.Fragment", "androidx.fragment.app.Fragment"},
    };

    public static void main(String[] args) throws IOException {
        if (args[0].equals("jar")) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(Paths.get(args[1])));
                 ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(Paths.get(args[2])))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    byte[] bytes = in.readAllBytes();
                    // A fresh entry, not the old one, so the zip stream works out size and
                    // checksum for the patched bytes, which may differ in length.
                    out.putNextEntry(new ZipEntry(e.getName()));
                    out.write(e.getName().endsWith(".class") ? patch(bytes) : bytes);
                    out.closeEntry();
                }
            }
        } else {
            try (Stream<Path> files = Files.walk(Paths.get(args[1]))) {
                // The cast turns the stream's iterator method into an Iterable so a for-each loop
                // can consume the walk.
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    byte[] bytes = Files.readAllBytes(p);
                    byte[] patched = patch(bytes);
                    // Reference comparison: patch hands back the very same array when no name
                    // matched.
                    if (patched != bytes) {
                        Files.write(p, patched);
                    }
                }
            }
        }
    }

    /** The class file with its Utf8 constants renamed, or the same array when nothing matched. */
    static byte[] patch(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(bytes.length + 64);
        DataOutputStream out = new DataOutputStream(buf);
        // Magic number, then minor and major version, copied unchanged.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Pool indices start at 1, so count 10 means entries 1 to 9.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    byte[] utf = new byte[in.readUnsignedShort()];
                    in.readFully(utf);
                    byte[] renamed = rename(utf);
                    changed |= renamed != utf;
                    out.writeShort(renamed.length);
                    out.write(renamed);
                    break;
                }
                // Long and Double use two pool slots; with count 10, a Long at index 3 covers 3
                // and 4, so the next entry read is 5.
                case 5: case 6: copy(in, out, 8); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: copy(in, out, 4); break;
                case 15: copy(in, out, 3); break;
                case 7: case 8: case 16: case 19: case 20: copy(in, out, 2); break;
                default: throw new IOException("unknown constant tag " + tag);
            }
        }
        if (!changed) {
            return bytes;
        }
        // On a byte-array stream available() is exactly the bytes left, so the rest of the class
        // is copied whole.
        copy(in, out, in.available());
        return buf.toByteArray();
    }

    private static void copy(InputStream in, DataOutputStream out, int n) throws IOException {
        byte[] b = new byte[n];
        new DataInputStream(in).readFully(b);
        out.write(b);
    }

    private static byte[] rename(byte[] utf) {
        // ISO-8859-1 maps each byte to one char and back, so bytes outside ASCII survive the round
        // trip unchanged.
        String s = new String(utf, java.nio.charset.StandardCharsets.ISO_8859_1);
        String r = s;
        for (String[] name : NAMES) {
            r = r.replace(name[0], name[1]);
        }
        return r.equals(s) ? utf : r.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
