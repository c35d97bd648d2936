/*
 * Client screen for a ContainerRuneCrafter menu that only paints one background image,
 * rune_crafter_gui.png, centred in the area given by f_96543_ and f_96544_. The constructor fixes
 * f_97726_ and f_97727_ at 176 by 207. m_7286_ uses that pair both as the size of the texture
 * region copied from the image's top-left corner and to work out the centring offsets.
 */
package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ContainerScreenRuneCrafter extends AbstractContainerScreen<ContainerRuneCrafter> {

 
	public ContainerScreenRuneCrafter(ContainerRuneCrafter crafter,  Inventory inv, Component title) {
		super(crafter, inv, title);

		this.f_97726_ = 176;
	    this.f_97727_ = 207;
		
	}

	/**
	 * Overridden with an empty body, so the superclass drawing for this step is skipped.
	 */
	@Override
	protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY) {
		
		
	}
	
	 @Override
	    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	        this.m_7333_(matrixStack);
	        // m_7333_ runs before the superclass pass and m_7025_ after it, which fixes their
	        // layer order around what super draws.
	        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
	        this.m_7025_(matrixStack, mouseX, mouseY);
	    }

	  @Override
	    protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
	        RenderSystem.m_157427_(GameRenderer::m_172817_);
	        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
	        RenderSystem.m_157456_(0, TEXTURE);
	        // Example: with f_96543_ at 400, the left edge is (400 - 176) / 2 = 112. Integer
	        // division drops the half when the difference is odd.
	        int edgeSpacingX = (this.f_96543_ - this.f_97726_) / 2;
	        int edgeSpacingY = (this.f_96544_ - this.f_97727_) / 2;
	        this.m_93228_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.f_97726_, this.f_97727_);
	    }
	  
	    private static final ResourceLocation TEXTURE = new ResourceLocation("arkanemagicka", "textures/gui/rune_crafter_gui.png");

}
