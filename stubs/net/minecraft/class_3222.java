// Stand-in for Minecraft's ServerPlayerEntity: messages sent to the player are kept in a list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<class_2561> messages = new ArrayList<>();
    public class_1703 field_7512 = new class_1703();
    private final class_3218 world;
    private final String name;
    private final class_1661 inventory = new class_1661();
    private final class_1730 enderChest = new class_1730();

    public class_3222(class_3218 world, String name) {
        this.world = world;
        this.name = name;
    }

    public class_3218 method_51469() { return world; }

    public class_2561 method_5477() { return class_2561.method_43470(name); }

    public class_1661 method_31548() { return inventory; }

    public class_1730 method_7274() { return enderChest; }

    /**
     * Overlay is ignored, while Minecraft sends overlay messages to the action bar.
     */
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
