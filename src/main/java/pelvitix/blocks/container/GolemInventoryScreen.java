/*
 * Client-only screen for a GolemInventoryContainer that paints a textured panel, slot backdrops
 * and a figure of the golem obtained from the mod proxy. m_6305_ stores the mouse position in two
 * fields on each call. m_7286_ reads those fields to set the offsets used when drawing the golem,
 * so they hold whatever the latest m_6305_ call stored.
 */
package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.entity.AbstractEntityGolem;
import pelvitix.items.ModItems;
import pelvitix.mod.ArkaneMagicka;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class GolemInventoryScreen extends AbstractContainerScreen<GolemInventoryContainer> {
	private static final ResourceLocation GOLEM_GUI_TEXTURES = new ResourceLocation("arkanemagicka", "textures/gui/golem_gui.png");	private final AbstractEntityGolem golemEntity;
	/**
	 * Last mouse coordinates recorded by m_6305_, kept as floats because the golem-drawing offsets
	 * in m_7286_ are computed in float arithmetic.
	 */
	private float mousePosX;
	private float mousePosY;
	
	public GolemInventoryScreen(GolemInventoryContainer screenContainer, Inventory inv, Component titleIn) {
		super(screenContainer, inv, titleIn);
		// The golem comes from the proxy, not from the container, so the proxy must already hold
		// it when the screen is built; m_7286_ dereferences it with no null check.
		this.golemEntity = ArkaneMagicka.proxy.getRefGolem();

		this.f_96546_ = false;
	}

	@Override
	public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		super.m_7333_(matrixStack);
		this.mousePosX = (float)mouseX;
		this.mousePosY = (float)mouseY;
		super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
		super.m_7025_(matrixStack, mouseX, mouseY);

	}

	@Override
	protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_157456_(0, GOLEM_GUI_TEXTURES);
		// i and j centre a background of f_97726_ by f_97727_; for example, with f_96543_ at 320
		// and f_97726_ at 176, i is (320 - 176) / 2 = 72.
		int i = (this.f_96543_ - this.f_97726_) / 2;
		int j = (this.f_96544_ - this.f_97727_) / 2;
		GolemInventoryScreen.m_93228_(matrixStack, i, j, 0, 0, this.f_97726_, this.f_97727_);
		// Texture regions below the background (v starting at f_97727_) hold a 90×54 block, then a
		// row of 18×18 slot tiles at f_97727_ + 54 with u of 0, 18 and 36.
		GolemInventoryScreen.m_93228_(matrixStack, i + 79, j + 17, 0, this.f_97727_, 90, 54);
		// With no braces, only the next draw depends on slot 1 of goleminv holding HARVESTCORE or
		// CARRIERCORE; the two draws after it always run. The three tiles sit at j + 17, j + 35
		// and j + 53, 18 apart.
		if (this.golemEntity.goleminv.m_8020_(1).m_150930_(ModItems.HARVESTCORE.get())||
				this.golemEntity.goleminv.m_8020_(1).m_150930_(ModItems.CARRIERCORE.get()))
		GolemInventoryScreen.m_93228_(matrixStack, i + 7, j + 35 + 18, 36, this.f_97727_ + 54, 18, 18);		

		GolemInventoryScreen.m_93228_(matrixStack, i + 7, j + 35 - 18, 18, this.f_97727_ + 54, 18, 18);		
		GolemInventoryScreen.m_93228_(matrixStack, i + 7, j + 35, 0, this.f_97727_ + 54, 18, 18);
		// The golem is drawn at scale 40 from (i + 51, j + 60); the vertical offset uses j + 75 -
		// 50, which is j + 25, minus the stored mouse Y.
		InventoryScreen.m_98850_(i + 51, j + 60, 40, (float)(i + 51) - this.mousePosX, (float)(j + 75 - 50) - this.mousePosY, this.golemEntity);
	}
}
