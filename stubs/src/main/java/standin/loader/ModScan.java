package standin.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Part of the stand-in loader: reads the class files of each mod file (a class path entry with
 * META-INF/neoforge.mods.toml) with ASM, as FML's scan does, and lists the classes carrying a
 * given annotation without loading any class.
 */
final class ModScan {
    private final List<String> classFiles = new ArrayList<>();
    private final List<byte[]> classBytes = new ArrayList<>();

    ModScan() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
                String spec = url.toString();
                if (spec.startsWith("jar:")) {
                    Path jar = Path.of(new URL(spec.substring(4, spec.indexOf("!/"))).toURI());
                    try (JarFile file = new JarFile(jar.toFile())) {
                        for (JarEntry entry : Collections.list(file.entries())) {
                            if (entry.getName().endsWith(".class")) {
                                add(entry.getName(), file.getInputStream(entry));
                            }
                        }
                    }
                } else {
                    Path root = Path.of(url.toURI()).getParent().getParent();
                    try (Stream<Path> files = Files.walk(root)) {
                        for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                            add(root.relativize(file).toString(), Files.newInputStream(file));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private void add(String name, InputStream in) throws IOException {
        try (in) {
            classFiles.add(name);
            classBytes.add(in.readAllBytes());
        }
    }

    /** The names of the classes annotated with the given annotation type. */
    List<String> annotatedWith(Class<?> annotation) {
        String descriptor = "L" + annotation.getName().replace('.', '/') + ";";
        List<String> found = new ArrayList<>();
        for (byte[] bytes : classBytes) {
            ClassReader reader = new ClassReader(bytes);
            reader.accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                    if (desc.equals(descriptor)) {
                        found.add(reader.getClassName().replace('/', '.'));
                    }
                    return null;
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        }
        return found;
    }
}
