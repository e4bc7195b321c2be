/*
 * Applies the mixin configs named in the agent argument to classes as the JVM loads them, using
 * the real Mixin library. premain boots Mixin and moves it to the default phase. It expects Mixin
 * to have passed a transformer factory to offer by then, and throws if not. It then builds one
 * transformer and registers the agent. transform gives each class outside the skipped prefixes to
 * that transformer, while the service methods answer Mixin's class, bytecode and property lookups
 * from the system class loader and one shared map.
 */
package standin.mixin;

// Stand-in: in the game the mod loader applies the mod's mixin configs. Here this Java agent does
// that part, with the real Mixin library: -javaagent:standin.jar=a.mixins.json,b.mixins.json
// It is also the Mixin service (found through META-INF/services) that tells Mixin where classes come from.

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class MixinAgent extends MixinServiceAbstract
        implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {

    private static final List<String> SKIPPED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/",
            "org/objectweb/asm/", "org/spongepowered/", "com/google/", "standin/mixin/");
    private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
    private static final Map<String, Object> PROPERTIES = Collections.synchronizedMap(new HashMap<>());
    private static IMixinTransformerFactory factory; // handed over by Mixin through offer(...)
    private IMixinTransformer transformer;

    public static void premain(String args, Instrumentation inst) throws Exception {
        PrintStream out = System.out;
        System.setOut(System.err); // Mixin talks on stdout; that would corrupt Surefire's fork channel
        try {
            MixinBootstrap.init();
            for (String config : args == null ? new String[0] : args.split(",")) {
                if (!config.isBlank()) Mixins.addConfiguration(config.trim());
            }
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            if (factory == null) throw new IllegalStateException("Mixin offered no transformer factory");
            MixinAgent agent = new MixinAgent();
            agent.transformer = factory.createTransformer();
            inst.addTransformer(agent);
        } finally {
            System.setOut(out);
        }
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || name == null || SKIPPED.stream().anyMatch(name::startsWith)) return null;
        try {
            String dotted = name.replace('/', '.');
            byte[] result = transformer.transformClassBytes(dotted, dotted, bytes);
            return result == bytes ? null : result;
        } catch (Throwable t) {
            // The JVM would swallow this and load the class without its mixins: make the load fail instead.
            System.err.println("[MixinAgent] applying mixins to " + name + " failed:");
            t.printStackTrace();
            return new byte[] {0}; // not a class file: the load ends in a ClassFormatError
        }
    }

    // --- IMixinService ---
    @Override public String getName() { return "Stand-in mixin agent"; }
    @Override public boolean isValid() { return true; }
    @Override public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory f) factory = f;
        super.offer(internal);
    }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
    @Override protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

    // --- IClassProvider ---
    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, LOADER);
    }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, LOADER);
    }

    // --- IClassBytecodeProvider ---
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
        return getClassNode(name, true, ClassReader.EXPAND_FRAMES);
    }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
        return getClassNode(name, runTransformers, ClassReader.EXPAND_FRAMES);
    }
    /**
     * runTransformers is ignored: the node is always parsed from the unmodified class file found
     * through the system class loader, so callers never see bytes that a transformer has changed.
     */
    @Override public ClassNode getClassNode(String name, boolean runTransformers, int flags)
            throws ClassNotFoundException, IOException {
        try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    // --- IGlobalPropertyService: a plain map ---
    private record Key(String name) implements IPropertyKey {}
    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(((Key) key).name()); }
    @Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(((Key) key).name(), value); }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) PROPERTIES.getOrDefault(((Key) key).name(), defaultValue);
    }
    @Override public String getPropertyString(IPropertyKey key, String defaultValue) {
        Object value = PROPERTIES.get(((Key) key).name());
        return value == null ? defaultValue : value.toString();
    }
}
