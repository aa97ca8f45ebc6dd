// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class ScreenEvent extends Event {
    private final Screen screen;
    ScreenEvent(Screen screen) { this.screen = screen; }
    public Screen getScreen() { return screen; }
    public static final class Opening extends ScreenEvent implements ICancellableEvent {
        public Opening(Screen newScreen) { super(newScreen); }
        /**
         * Forge's Opening event also lets listeners replace the screen; this stub cannot.
         */
        public Screen getNewScreen() { return getScreen(); }
    }
    public static final class Closing extends ScreenEvent {
        public Closing(Screen screen) { super(screen); }
    }
}
