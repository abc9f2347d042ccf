// Stand-in for Minecraft 1.19.2.
package net.minecraft.network;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
	public FriendlyByteBuf() {
		super(UnpooledByteBufAllocator.DEFAULT, 64, Integer.MAX_VALUE);
	}
}
