/*
 * Draws a Patchouli book component in which up to six items circle a central stack.
 * onVariablesAvailable turns the #item0# to #item5# and #fluid# variables into ItemStacks by
 * registry id, and build fixes the anchor position. render then spaces the items evenly around the
 * circle and advances their angle with the book's tick count, so they rotate. build and
 * onVariablesAvailable fill the instance fields that render reads.
 */
package pelvitix.patchouli.component;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import vazkii.patchouli.api.IComponentRenderContext;
import vazkii.patchouli.api.ICustomComponent;
import vazkii.patchouli.api.IVariable;

public class ItemListComponent implements ICustomComponent {

	private transient List<ItemStack> ingredients = new ArrayList<ItemStack>();
	private transient ItemStack fluid = ItemStack.f_41583_;

	private transient int x, y;

	@Override
	public void build(int componentX, int componentY, int pageNum) {
		// A componentX of -1 means no x was given, so 17 is used instead.
		this.x = componentX != - 1 ? componentX : 17;
		this.y = componentY;
	}

	public void render(PoseStack ms, IComponentRenderContext context, float pticks, int mouseX, int mouseY) {
		// Four items sit 90 degrees apart; seven give 360/7 truncated to 51.
		int degreePerInput = (int) (360F / ingredients.size());
		int ticksElapsed = context.getTicksInBook();
		// The angle grows one degree per book tick; pticks is added only when Screen.m_96638_()
		// returns false.
		float currentDegree = Screen.m_96638_() ? ticksElapsed : ticksElapsed + pticks;
		for(ItemStack input : ingredients) {
			renderIngredientAtAngle(ms,context,currentDegree,input,mouseX,mouseY);
			currentDegree += degreePerInput;
		}
	}


	private void renderIngredientAtAngle(PoseStack ms, IComponentRenderContext context, float angle, ItemStack ingredient, int mouseX, int mouseY) {
		if(ingredient.equals(ItemStack.f_41583_)) return;
		// Subtracting 90 puts angle 0 at the top: cos(-90°)=0 and sin(-90°)=-1, so the item lands
		// at (x+32, y) on a radius-32 circle centred on (x+32, y+32).
		angle -= 90;
		int radius = 32;
		double xPos = x + Math.cos(angle * Math.PI / 180D) * radius + 32;
		double yPos = y + Math.sin(angle * Math.PI / 180D) * radius + 32;
		ms.m_85836_();
		context.renderItemStack(ms,x+32,y+34,mouseX,mouseY, fluid);
		ms.m_85849_();
		ms.m_85836_();
		ms.m_85837_((xPos - (int) xPos), (yPos - (int) yPos), 0);
		context.renderItemStack(ms,(int) xPos,(int) yPos,mouseX,mouseY,ingredient);
		ms.m_85849_();
	}

	@Override
	public void onVariablesAvailable(UnaryOperator<IVariable> lookup) {
		// Reading stops at the first variable that is a single space, so items must be numbered
		// from 0 with no gaps.
		for(int i=0;i<6;i++) {
			String text = lookup.apply(IVariable.wrap("#item" + i + "#")).asString();
			if(text.equals(" ")){
				break;
			} else {
				ResourceLocation it = new ResourceLocation(text);
				ingredients.add(new ItemStack(ForgeRegistries.ITEMS.getValue(it)));
			}
		}
		String	text = lookup.apply(IVariable.wrap("#fluid#")).asString();
		if(!text.equals(" ")){
			ResourceLocation it = new ResourceLocation(text);
			fluid = new ItemStack(ForgeRegistries.ITEMS.getValue(it));
		}
	}
}
