// Stand-in for RegisterEvent
package net.minecraftforge.registries;

public class RegisterEvent {}
