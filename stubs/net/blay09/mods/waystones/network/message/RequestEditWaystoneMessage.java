// Stand-in for Waystones.
package net.blay09.mods.waystones.network.message;

import java.util.UUID;

public record RequestEditWaystoneMessage(UUID waystoneUid) {
}
