// Build helper run by maven-antrun-plugin with the JDK source launcher: unzips the classes.jar
// of each AAR given (path-separated list in args[0]) into the class folder args[1].
import java.io.*;
import java.util.zip.*;

public class UnpackAars {
    public static void main(String[] args) throws IOException {
        File out = new File(args[1]);
        // Entries of the list that do not end in .aar, such as plain jars on the same classpath,
        // are skipped, and so are AARs with no classes.jar.
        for (String aar : args[0].split(File.pathSeparator)) {
            if (!aar.endsWith(".aar")) continue;
            try (ZipFile zip = new ZipFile(aar)) {
                ZipEntry jar = zip.getEntry("classes.jar");
                if (jar == null) continue;
                try (ZipInputStream in = new ZipInputStream(zip.getInputStream(jar))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        File f = new File(out, e.getName());
                        // The exists check means the first AAR in the list wins when two hold the
                        // same class, and files already in the folder are never overwritten;
                        // resources other than .class files are dropped.
                        if (e.isDirectory() || !e.getName().endsWith(".class") || f.exists()) continue;
                        // Parent folders are created per file, since a jar need not list its
                        // directory entries before the files inside them.
                        f.getParentFile().mkdirs();
                        try (OutputStream o = new FileOutputStream(f)) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
                        }
                    }
                }
            }
        }
    }
}
