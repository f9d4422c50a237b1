/*
 * Registers this class as a Forge mod by id, version and Minecraft versions, and shares a logger
 * named by that id.
 */
package com.brimemex.etvoidminerall;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = "etvoidminerall", version = Tags.VERSION, acceptedMinecraftVersions = Tags.MC_VERSION)
public class ETVoidMinerAllDrops {
	public static final Logger LOGGER = LogManager.getLogger("etvoidminerall");
}
