/*
 * Draws a fixed-layout Patchouli page with up to nine input items around the anchor, up to seven
 * fluid items in two side blocks, each with a count label beneath, and a result item below.
 * onVariablesAvailable must run first. It reads the numbered #itemN#, #fluidN# and #fluidcountN#
 * variables plus #result#, and turns ids into ItemStacks through the Forge item registry. render
 * then walks each list in order. Each stack's list index picks its offset, so the numbering of the
 * variables decides where each stack appears.
 */
package pelvitix.patchouli.component;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import vazkii.patchouli.api.IComponentRenderContext;
import vazkii.patchouli.api.ICustomComponent;
import vazkii.patchouli.api.IVariable;
import vazkii.patchouli.client.book.gui.BookTextRenderer;
import vazkii.patchouli.client.book.gui.GuiBook;

public class VoidControllerComponent implements ICustomComponent {

	private transient List<ItemStack> ingredients = new ArrayList<ItemStack>();
	private transient List<ItemStack> fluid = new ArrayList<ItemStack>();
	private transient List<Component> fluidcount = new ArrayList<Component>();
	private transient ItemStack result;

	private transient int x, y;

	@Override
	public void build(int componentX, int componentY, int pageNum) {
		this.x = componentX;
		this.y = componentY;
	}

	public void render(PoseStack ms, IComponentRenderContext context, float pticks, int mouseX, int mouseY) {
		int inputindex = 0;
		int fluidindex = 0;
		for(ItemStack input : ingredients) {
			renderIngredient(ms,context,inputindex,input,mouseX,mouseY);
			inputindex++;
		}
		for(ItemStack fluidinput : fluid) {
			renderFluid(ms,context,fluidindex,fluidinput,mouseX,mouseY);
			fluidindex++;
		}
		double xPos = x;
		double yPos = y + 73;
		ms.m_85836_();
		// The fractional part of each coordinate goes to m_85837_ and renderItemStack gets the
		// truncated int; with the integer offsets used here the fraction is 0.
		ms.m_85837_((xPos - (int) xPos), (yPos - (int) yPos), 0);
		context.renderItemStack(ms,(int) xPos,(int) yPos,mouseX,mouseY,result);
		ms.m_85849_();
	}

	private void renderFluid(PoseStack ms, IComponentRenderContext context, int pos, ItemStack ingredient, int mouseX, int mouseY) {
		if(ingredient.equals(ItemStack.f_41583_)) return;
		double xPos = x;
		double yPos = y;
		// Cases 0 to 3 form a 2x2 block left of the anchor (x-45 or x-25, y+45 or y+70), and cases
		// 4 to 6 fill three of the mirrored spots on the right. Index 7 or higher matches no case
		// and draws at (x, y).
		switch(pos) {
			case 0 -> {
				xPos -= 45;
				yPos += 45;
			}
			case 1 -> {
				xPos -= 25;
				yPos += 45;
			}
			case 2 -> {
				xPos -= 45;
				yPos += 70;
			}
			case 3 -> {
				xPos -= 25;
				yPos += 70;
			}
			case 4 -> {
				xPos += 45;
				yPos += 45;
			}
			case 5 -> {
				xPos += 25;
				yPos += 45;
			}
			case 6 -> {
				xPos += 25;
				yPos += 70;
			}
		}
		ms.m_85836_();
		ms.m_85837_((xPos - (int) xPos), (yPos - (int) yPos), 0);
		context.renderItemStack(ms,(int) xPos,(int) yPos,mouseX,mouseY,ingredient);
		ms.m_85849_();
		// The label is taken from fluidcount at the same index, so each fluid needs its own count
		// variable. The text goes 15 below the stack, and getGui() must return a GuiBook for the
		// cast to succeed.
		BookTextRenderer textRenderer = new BookTextRenderer((GuiBook) (Object) context.getGui(), fluidcount.get(pos), (int) xPos,(int) yPos+15);
		textRenderer.render(ms,mouseX,mouseY);
	}
	private void renderIngredient(PoseStack ms, IComponentRenderContext context, int pos, ItemStack ingredient, int mouseX, int mouseY) {
		if(ingredient.equals(ItemStack.f_41583_)) return;
		double xPos = x;
		double yPos = y;
		// Index 0 sits 10 above the anchor, 1 and 2 are 33 above and below it, 3 and 4 are 33 to
		// either side, and 5 to 8 fill the diagonals. Index 9 or more matches no case and draws at
		// the anchor.
		switch(pos) {
			case 0 -> yPos -= 10;
			case 1 -> yPos -= 43;
			case 2 -> yPos += 23;
			case 3 -> {
				xPos -= 33;
				yPos -= 10;
			}
			case 4 -> {
				xPos += 33;
				yPos -= 10;
			}
			case 5 -> {
				xPos -= 24;
				yPos -= 34;
			}
			case 6 -> {
				xPos -= 25;
				yPos += 14;
			}
			case 7 -> {
				xPos += 24;
				yPos -= 34;
			}
			case 8 -> {
				xPos += 25;
				yPos += 14;
			}
		}
		ms.m_85836_();
		ms.m_85837_((xPos - (int) xPos), (yPos - (int) yPos), 0);
		context.renderItemStack(ms,(int) xPos,(int) yPos,mouseX,mouseY,ingredient);
		ms.m_85849_();
	}
	@Override
	public void onVariablesAvailable(UnaryOperator<IVariable> lookup) {
		ingredients.clear();
		// Each loop reads at most 20 numbered variables and stops at the first that is a single
		// space, so numbering must start at 0 with no gaps.
		for(int i=0;i<20;i++) {
			String text = lookup.apply(IVariable.wrap("#item" + i + "#")).asString();
			if(text.equals(" ")){
				break;
			} else {
				ResourceLocation it = new ResourceLocation(text);
				ingredients.add(new ItemStack(ForgeRegistries.ITEMS.getValue(it)));
			}
		}
		for(int i=0;i<20;i++) {
			String text = lookup.apply(IVariable.wrap("#fluid" + i + "#")).asString();
			if(text.equals(" ")){
				break;
			} else {
				ResourceLocation it = new ResourceLocation(text);
				fluid.add(new ItemStack(ForgeRegistries.ITEMS.getValue(it)));
			}
		}
		for(int i=0;i<20;i++) {
			// Counts are kept as Component so their formatting reaches BookTextRenderer; the
			// single-space test uses the plain string.
			Component text = lookup.apply(IVariable.wrap("#fluidcount" + i + "#")).as(Component.class);
			String numtxt = text.getString();
			if (numtxt.equals(" ") ) {
				break;
			} else {
				fluidcount.add(text);
			}
		}
		String	text = lookup.apply(IVariable.wrap("#result#")).asString();
		// If #result# is a single space, result keeps its previous value.
		if(!text.equals(" ")){
			ResourceLocation it = new ResourceLocation(text);
			result = new ItemStack(ForgeRegistries.ITEMS.getValue(it));
		}
	}
}
