/*
 * Client screen for a ContainerWand menu that centres one background image, wand1_gui.png, and
 * draws nothing in m_7027_. The 176 by 207 size set in the constructor is both the texture region
 * taken from the image's top-left corner and the basis of the centring.
 */
package pelvitix.blocks.container;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ContainerScreenWand extends AbstractContainerScreen<ContainerWand> 
{
	private ContainerWand  wand;
	
	public ContainerScreenWand(ContainerWand wand, Inventory inv, Component title) {
		super(wand, inv, title);
		// Keeps the same menu object the superclass received.
		this.wand = wand;
		
		this.f_97726_ = 176;
	    this.f_97727_ = 207;
		
	}

	@Override
	protected void m_7027_(PoseStack matrixStack, int mouseX, int mouseY) {
		
		
	}
	
	 @Override
	    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	        this.m_7333_(matrixStack);
	        // m_7333_ comes first and m_7025_ last, so these wrap whatever the superclass draws.
	        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
	        this.m_7025_(matrixStack, mouseX, mouseY);
	    }

	  @Override
	    protected void m_7286_(PoseStack matrixStack, float partialTicks, int x, int y) {
	        RenderSystem.m_157427_(GameRenderer::m_172817_);
	        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
	        RenderSystem.m_157456_(0, TEXTURE);
	        int edgeSpacingX = (this.f_96543_ - this.f_97726_) / 2;
	        // Example: with f_96544_ at 300, the top edge is (300 - 207) / 2 = 46, using integer
	        // division.
	        int edgeSpacingY = (this.f_96544_ - this.f_97727_) / 2;
	        this.m_93228_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.f_97726_, this.f_97727_);
	    }
	  
	    private static final ResourceLocation TEXTURE = new ResourceLocation("arkanemagicka", "textures/gui/wand1_gui.png");
}
