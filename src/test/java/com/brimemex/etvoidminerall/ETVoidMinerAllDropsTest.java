/*
 * Checks that the mod annotation carries the expected id and the build's version strings, that the
 * logger's name is the mod id, and that the class has the public no-argument constructor Forge
 * uses to create it.
 */
package com.brimemex.etvoidminerall;

import static org.junit.Assert.assertEquals;

import net.minecraftforge.fml.common.Mod;

import org.junit.Test;

public class ETVoidMinerAllDropsTest {
	@Test
	public void forgeReadsTheModAndCreatesIt() throws ReflectiveOperationException {
		Mod mod = ETVoidMinerAllDrops.class.getAnnotation(Mod.class);
		assertEquals("etvoidminerall", mod.modid());
		assertEquals(Tags.VERSION, mod.version());
		assertEquals(Tags.MC_VERSION, mod.acceptedMinecraftVersions());
		assertEquals(mod.modid(), ETVoidMinerAllDrops.LOGGER.getName());
		ETVoidMinerAllDrops.class.getConstructor().newInstance();
	}
}
