package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * The furnace-like panel, with the cook arrow, the fuel flame and the tank gauge drawn from the
 * right-hand part of the texture in proportion to the menu's synced values.
 */
public class ContainerScreenFusion extends AbstractContainerScreen<ContainerFusion> {
	private final ContainerFusion fusion;

	public ContainerScreenFusion(ContainerFusion fusion, Inventory inv, Component title) {
		super(fusion, inv, title);
		this.fusion = fusion;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(matrixStack);
		super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
		this.m_7025_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_157456_(0, TEXTURE);
		int edgeSpacingX = (this.f_96543_ - this.f_97726_) / 2;
		int edgeSpacingY = (this.f_96544_ - this.f_97727_) / 2;
		this.m_93228_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.f_97726_, this.f_97727_);

		// Cook arrow: 24 wide when done.
		int arrow = (int) (fusion.fractionOfCookTimeComplete() * 24);
		this.m_93228_(matrixStack, edgeSpacingX + 79, edgeSpacingY + 34, 176, 14, arrow, 17);
		// Flame: 14 high when the fuel is fresh, shrinking from the top.
		int flame = (int) (fusion.fractionOfFuelRemaining(0) * 14);
		this.m_93228_(matrixStack, edgeSpacingX + 56, edgeSpacingY + 36 + 14 - flame, 176, 14 - flame, 14, flame);
		// Tank: 52 high when full, filling from the bottom.
		int tank = (int) (fusion.fractionOfTankFilled() * 52);
		this.m_93228_(matrixStack, edgeSpacingX + 116, edgeSpacingY + 17 + 52 - tank, 176, 83 - tank, 16, tank);
	}

	private static final ResourceLocation TEXTURE = new ResourceLocation("arkanemagicka", "textures/gui/fusion_gui.png");
}
