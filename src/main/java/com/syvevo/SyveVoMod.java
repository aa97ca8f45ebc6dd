/*
 * Mod entry point whose constructor runs SyveVoClient.init only on the client distribution,
 * so the client-only screen hooks are never set up on a dedicated server.
 */
package com.syvevo;

import com.syvevo.client.SyveVoClient;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

@Mod(SyveVoMod.MOD_ID)
public final class SyveVoMod {
    public static final String MOD_ID = "syvevo";

    public SyveVoMod() {
        DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> SyveVoClient::init);
    }
}
