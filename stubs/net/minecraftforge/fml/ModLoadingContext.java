// Stand-in for Forge's ModLoadingContext: keeps extension points for the host.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public enum ModLoadingContext {
    INSTANCE;

    public final Map<Class<?>, Supplier<?>> extensions = new HashMap<>();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public <T> void registerExtensionPoint(Class<T> type, Supplier<T> supplier) {
        extensions.put(type, supplier);
    }
}
