// Stand-in for Minecraft's CraftingScreenHandler.
package net.minecraft;

public class class_1714 extends class_1703 {}
