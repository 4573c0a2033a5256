// Stand-in for Forge's FMLJavaModLoadingContext; it is also the mod event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public enum FMLJavaModLoadingContext {
    INSTANCE;

    public final List<Consumer<Object>> listeners = new ArrayList<>();

    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    public FMLJavaModLoadingContext getModEventBus() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add((Consumer<Object>) listener);
    }

    // Calls the listeners of the event's type
    public void post(Object event) {
        listeners.stream().filter(l -> TypeResolver.resolveRawArgument(Consumer.class, l.getClass()).isInstance(event))
            .forEach(l -> l.accept(event));
    }
}
