package standin.loader;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Part of the stand-in loader: lists the resources of every class path entry (folder or jar)
 * whose path starts with a prefix and ends with a suffix, as the game's pack finder does for
 * mod files.
 */
public final class ClasspathResources {
    private ClasspathResources() {
    }

    public static Map<String, byte[]> find(String prefix, String suffix) {
        Map<String, byte[]> found = new LinkedHashMap<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Path.of(entry);
            try {
                if (Files.isDirectory(root)) {
                    try (Stream<Path> files = Files.walk(root)) {
                        for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                            String name = root.relativize(file).toString().replace(File.separatorChar, '/');
                            if (name.startsWith(prefix) && name.endsWith(suffix)) {
                                found.putIfAbsent(name, Files.readAllBytes(file));
                            }
                        }
                    }
                } else if (entry.endsWith(".jar") && Files.isRegularFile(root)) {
                    try (JarFile jar = new JarFile(root.toFile())) {
                        for (JarEntry jarEntry : java.util.Collections.list(jar.entries())) {
                            String name = jarEntry.getName();
                            if (!jarEntry.isDirectory() && name.startsWith(prefix) && name.endsWith(suffix)) {
                                found.putIfAbsent(name, jar.getInputStream(jarEntry).readAllBytes());
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
