// Stand-in for Minecraft's AbstractContainerMenu (host, not rebuilt): only what this mod calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private final List<int[]> dataRefs = new ArrayList<>();
    private final List<Integer> remoteData = new ArrayList<>();
    private final MenuType<?> menuType;
    public final int f_38840_;
    private ItemStack carried = ItemStack.f_41583_;
    /** Host: the client's copy of this menu; broadcastChanges sends slots and data to it. */
    public AbstractContainerMenu clientMenu;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() { return menuType; }

    /** addSlot */
    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    /** addDataSlots */
    protected void m_38884_(ContainerData data) {
        dataSlots.add(data);
        for (int i = 0; i < data.m_6499_(); i++) {
            dataRefs.add(new int[]{dataSlots.size() - 1, i});
            remoteData.add(Integer.MIN_VALUE);
        }
    }

    /** setData: one data slot's value, as the client receives it */
    public void m_7511_(int id, int value) {
        int[] ref = dataRefs.get(id);
        dataSlots.get(ref[0]).m_8050_(ref[1], value);
    }

    public Slot m_38853_(int index) { return f_38839_.get(index); }

    public abstract boolean m_6875_(Player player);

    /** quickMoveStack: shift-click; menus say where a stack goes */
    public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }

    public ItemStack m_142621_() { return carried; }

    /** removed: what the cursor holds goes back to the player */
    public void m_6877_(Player player) {
        // Always puts the carried stack back into the inventory; Minecraft does this only for
        // server players, and drops the stack instead when that player is dead or disconnected.
        if (!carried.m_41619_()) {
            player.m_150109_().m_150079_(carried);
            carried = ItemStack.f_41583_;
        }
    }

    /** broadcastChanges: sends every slot and changed data value to the client's copy */
    public void m_38946_() {
        // Minecraft sends these changes as packets through the menu's synchronizer, the carried
        // stack included; this stub writes straight into clientMenu's slots and never syncs the
        // carried stack.
        if (clientMenu == null) return;
        for (int i = 0; i < f_38839_.size() && i < clientMenu.f_38839_.size(); i++) {
            ItemStack here = f_38839_.get(i).m_7993_();
            ItemStack there = clientMenu.f_38839_.get(i).m_7993_();
            if (!ItemStack.m_41728_(here, there)) clientMenu.f_38839_.get(i).m_5852_(here.m_41777_());
        }
        for (int id = 0; id < dataRefs.size(); id++) {
            int[] ref = dataRefs.get(id);
            int value = dataSlots.get(ref[0]).m_6413_(ref[1]);
            if (remoteData.get(id) != value) {
                remoteData.set(id, value);
                clientMenu.m_7511_(id, value);
            }
        }
    }

    /** clicked */
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        m_150430_(slotId, button, type, player);
    }

    /** doClick: PICKUP (button 0 whole stack, 1 half/one) and QUICK_MOVE (shift) */
    private void m_150430_(int slotId, int button, ClickType type, Player player) {
        // Any negative slot id is ignored here, so clicking outside the window does not drop the
        // carried stack as Minecraft does for slot -999.
        if (slotId < 0 || slotId >= f_38839_.size()) return;
        Slot slot = f_38839_.get(slotId);
        // Only PICKUP and QUICK_MOVE are handled; SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL
        // clicks do nothing in this stub, unlike Minecraft.
        if (type == ClickType.QUICK_MOVE) {
            if (!slot.m_8118_(player)) return;
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && slot.m_7993_().m_41656_(moved)) moved = m_7648_(player, slotId);
        } else if (type == ClickType.PICKUP) {
            ItemStack here = slot.m_7993_();
            if (here.m_41619_()) {
                if (!carried.m_41619_()) carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
            } else if (slot.m_8118_(player)) {
                if (carried.m_41619_()) {
                    int n = button == 0 ? here.m_41613_() : (here.m_41613_() + 1) / 2;
                    slot.m_150641_(n, Integer.MAX_VALUE, player).ifPresent(taken -> {
                        carried = taken;
                        slot.m_142406_(player, taken);
                    });
                } else if (slot.m_5857_(carried)) {
                    if (ItemStack.m_150942_(here, carried)) {
                        carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
                    } else if (carried.m_41613_() <= slot.m_5866_(carried)) {
                        slot.m_5852_(carried);
                        carried = here;
                    }
                } else if (ItemStack.m_150942_(here, carried)) {
                    int n = here.m_41613_();
                    if (n + carried.m_41613_() <= carried.m_41741_()) {
                        ItemStack taken = slot.m_150647_(n, Integer.MAX_VALUE, player);
                        carried.m_41769_(taken.m_41613_());
                    }
                }
            }
            slot.m_6654_();
        }
        if (carried.m_41619_()) carried = ItemStack.f_41583_;
    }

    /** moveItemStackTo: merges into matching stacks in [start, end), then the first empty slot that takes it */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.m_41753_()) {
            for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                ItemStack here = slot.m_7993_();
                if (!here.m_41619_() && ItemStack.m_150942_(stack, here)) {
                    int total = here.m_41613_() + stack.m_41613_();
                    int max = Math.min(slot.m_6641_(), stack.m_41741_());
                    if (total <= max) {
                        stack.m_41764_(0);
                        here.m_41764_(total);
                        slot.m_6654_();
                        moved = true;
                    } else if (here.m_41613_() < max) {
                        stack.m_41774_(max - here.m_41613_());
                        here.m_41764_(max);
                        slot.m_6654_();
                        moved = true;
                    }
                }
            }
        }
        if (!stack.m_41619_()) {
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
                    slot.m_6654_();
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
