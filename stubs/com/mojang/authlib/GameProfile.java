// Stand-in for Mojang's authlib GameProfile: a player's id and name.
package com.mojang.authlib;

public record GameProfile(java.util.UUID id, String name) {}
