// Stand-in for Minecraft's ScreenHandler: a click swaps the cursor stack with the slot's.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 cursorStack = new class_1799(null);

    /**
     * Button, action type and player are ignored, unlike Minecraft.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 slotStack = slot.stack;
        slot.stack = cursorStack;
        cursorStack = slotStack;
    }

    public class_1799 method_34255() { return cursorStack; }
}
