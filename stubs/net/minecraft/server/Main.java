// Stand-in for Minecraft's server Main (host, not rebuilt): loads the mod once, makes the world and runs the console.
package net.minecraft.server;

import com.mojang.blaze3d.vertex.Recorder;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.server.ServerLifecycleHooks;
import top.theillusivec4.curios.api.CuriosApi;
import vazkii.patchouli.client.book.Book;

/**
 * The stand-in server's console: one command a line, each printing what came of it. {@link #run(String)} is the tests' way in: it loads the mod once
 * per JVM, starts a fresh world (new levels and players, the same registries), runs the commands one a line and returns
 * what they printed. {@code main} does the same reading standard input.
 */
public class Main {
    private static String loadedLine;

    private final ServerLevel level = new ServerLevel();
    private final ClientLevel clientLevel = new ClientLevel();
    private final ServerPlayer player;
    private final LocalPlayer clientPlayer;
    /** Entities numbered in the order they came into the server level: #N is numbered.get(N). */
    private final List<Entity> numbered = new ArrayList<>();
    /** The title the last menu opened through NetworkHooks came with, and that menu. */
    private Component menuTitle;
    private AbstractContainerMenu titledMenu;

    /**
     * The game's server Main parses launch options and starts a dedicated server; this one reads
     * console commands from standard input until stop or the end of input.
     */
    public static void main(String[] args) throws IOException {
        load();
        Main console = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) if (!console.execute(line)) break;
        System.out.flush();
    }

    /** Runs the commands (one a line) in a fresh world and returns everything printed meanwhile. */
    public static synchronized String run(String commands) {
        load();
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            Main console = new Main();
            for (String line : commands.split("\\R")) if (!console.execute(line)) break;
        } finally {
            System.out.flush();
            System.setOut(old);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /** Loads the mod as Forge does, then its data and the events fired as the server starts; once per JVM. */
    private static synchronized void load() {
        if (loadedLine != null) return;
        ServerLifecycleHooks.currentServer = new MinecraftServer();
        try {
            ModLoader.load();
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("The mod did not load", e);
        }
        int tags = ModLoader.loadData();
        Biomes.fireLoading();
        VillagerTrades.fireAll();
        StructureSpawnListGatherEvent.fireAll();
        StringJoiner j = new StringJoiner(", ", "loaded " + ModLoader.modId + ": ", "");
        for (IForgeRegistry<?> r : ForgeRegistries.ALL) {
            long n = r.getValues().stream().filter(v -> ModLoader.modId.equals(r.getKey(cast(v)).m_135827_())).count();
            if (n > 0) j.add(n + " " + r.getRegistryName().m_135815_());
        }
        j.add(RecipeManager.count() + " recipes").add(tags + " tag files");
        loadedLine = j.toString();
    }

    @SuppressWarnings("unchecked")
    private static <V> V cast(Object o) { return (V) o; }

    /** A fresh world: server and client levels, the player on each side. */
    private Main() {
        ServerLifecycleHooks.currentServer = new MinecraftServer();
        Biomes.forget();
        // Both level randoms start from seed 0 in each fresh world, so a run repeats; the game's
        // level randoms are not seeded with a fixed value.
        level.f_46441_.setSeed(0L);
        clientLevel.f_46441_.setSeed(0L);
        level.clientMirror = clientLevel;
        player = new ServerPlayer(level);
        player.m_7678_(0.5, 64, 0.5, 0f, 0f);
        level.m_7967_(player);
        clientPlayer = new LocalPlayer(clientLevel);
        clientPlayer.m_7678_(0.5, 64, 0.5, 0f, 0f);
        clientLevel.addEntity(clientPlayer);
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = clientLevel;
        mc.f_91074_ = clientPlayer;
        mc.f_91077_ = null;
        mc.particles();
        Recorder.take();
        SimpleChannel.serverPlayer = () -> player;
        SimpleChannel.LOG.clear();
        NetworkHooks.clientOpener = (p, provider, extraData) -> openOnClient(p.f_36096_, provider.m_5446_(), extraData);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(level));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(clientLevel));
        System.out.println(loadedLine);
        sync();
    }

    /** The client's side of an opened menu: its own copy built from the extra data, then the server's slots sent to it. */
    private void openOnClient(AbstractContainerMenu server, Component title, net.minecraft.network.FriendlyByteBuf extraData) {
        menuTitle = title;
        titledMenu = server;
        if (server == null || server.m_6772_() == null) return;
        AbstractContainerMenu client = server.m_6772_().create(server.f_38840_, clientPlayer.m_150109_(), extraData);
        server.clientMenu = client;
        clientPlayer.f_36096_ = client;
        server.m_38946_();
    }

    // ---- the command loop ----

    /** Runs one command line; false after `stop`. */
    private boolean execute(String line) {
        String[] a = line.trim().split("\\s+");
        if (a[0].isEmpty() || a[0].startsWith("//")) return true;
        System.out.println("> " + line.trim());
        if (a[0].equals("stop")) return false;
        try {
            command(a);
        } catch (Throwable e) {
            error(e);
        }
        try {
            sync();
        } catch (Throwable e) {
            error(e);
        }
        return true;
    }

    private static void error(Throwable e) {
        System.out.println("error: " + (e instanceof ConsoleError ? e.getMessage() : e.toString()));
        if (System.getProperty("standin.debug") != null) e.printStackTrace(System.out);
    }

    private static final class ConsoleError extends RuntimeException {
        ConsoleError(String message) { super(message); }
    }

    private void command(String[] a) throws Exception {
        switch (a[0]) {
            case "setblock" -> { need(a, 5); setblock(pos(a, 1), a[4]); }
            case "place" -> { need(a, 5); place(pos(a, 1), face(a[4])); }
            case "give" -> { need(a, 2); give(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1); }
            case "hold" -> { need(a, 2); hold(Integer.parseInt(a[1])); }
            case "offhand" -> { need(a, 2); player.m_150109_().f_35976_.set(0, stack(a[1], 1)); System.out.println("offhand: " + fmt(player.m_21206_())); }
            case "tp" -> { need(a, 4); tp(a); }
            case "sneak" -> { need(a, 2); sneak(a[1]); }
            case "use" -> { need(a, 4); use(pos(a, 1), a.length > 4 ? face(a[4]) : Direction.UP); }
            case "useitem" -> useItem();
            case "break" -> { need(a, 4); breakBlock(pos(a, 1)); }
            case "drop" -> { need(a, 4); drop(pos(a, 1), a.length > 4 ? Integer.parseInt(a[4]) : player.m_21205_().m_41613_()); }
            case "summon" -> { need(a, 5); summon(a[1], pos(a, 2)); }
            case "interact" -> { need(a, 2); interact(entity(a[1]), a[1]); }
            case "attack" -> { need(a, 2); attack(entity(a[1]), a[1]); }
            case "tick" -> { int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; for (int i = 0; i < n; i++) tick(); System.out.println("ticked " + n); }
            // Only randomTickSpeed is known here, where the game's gamerule command sets any of
            // its rules.
            case "gamerule" -> { need(a, 3); if (!a[1].equals("randomTickSpeed")) throw new ConsoleError("no game rule " + a[1] + " (randomTickSpeed)"); level.randomTickSpeed = Integer.parseInt(a[2]); System.out.println("randomTickSpeed is " + level.randomTickSpeed); }
            case "data" -> { need(a, 2); data(a); }
            case "blocks" -> { need(a, 7); blocks(pos(a, 1), pos(a, 4)); }
            case "entities" -> entities();
            case "inventory" -> inventory();
            case "player" -> playerInfo();
            case "equip" -> { need(a, 3); equip(a[1], a[2]); }
            case "menu" -> menu();
            case "click" -> { need(a, 2); click(Integer.parseInt(a[1]), a.length > 2 && a[2].equals("shift")); }
            case "close" -> { if (player.f_36096_ == null) throw new ConsoleError("no menu open"); player.m_6915_(); System.out.println("closed"); }
            case "screen" -> screen();
            case "render" -> { need(a, 2); render(a); }
            case "particles" -> { List<String> made = Minecraft.m_91087_().particles(); System.out.println(made.size() + " particles"); made.forEach(System.out::println); Minecraft.m_91087_().f_91061_.drawTaken().forEach(System.out::println); }
            case "tabs" -> CreativeModeTab.TABS.forEach(t -> System.out.println("tab " + t.m_40783_() + " \"" + t.m_40786_().getString() + "\" icon " + fmt(t.m_40787_())));
            case "generate" -> { need(a, 4); generate(Integer.parseInt(a[1]), Integer.parseInt(a[2]), a[3]); }
            case "trades" -> { need(a, 2); trades(a[1]); }
            case "trade" -> { need(a, 4); trade(a[1], Integer.parseInt(a[2]), Integer.parseInt(a[3])); }
            case "book" -> { need(a, 4); Book.renderPage(id(a[1], ModLoader.modId).toString(), a[2], Integer.parseInt(a[3])).forEach(System.out::println); }
            default -> throw new ConsoleError("unknown command " + a[0]);
        }
    }

    private static void need(String[] a, int n) {
        if (a.length < n) throw new ConsoleError(a[0] + " needs " + (n - 1) + " arguments");
    }

    // ---- parsing ----

    private static BlockPos pos(String[] a, int i) {
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    private static Direction face(String name) {
        for (Direction d : Direction.values()) if (d.m_122433_().equals(name.toLowerCase(Locale.ROOT))) return d;
        throw new ConsoleError("no face " + name + " (up, down, north, south, east, west)");
    }

    /** "ns:path" as written; a bare name is minecraft:'s, or the fallback namespace's when minecraft has none. */
    private static ResourceLocation id(String name, String fallback) {
        return new ResourceLocation(name.contains(":") ? name : (fallback == null ? "minecraft" : fallback) + ":" + name);
    }

    private static <V extends net.minecraftforge.registries.IForgeRegistryEntry<V>> V lookup(IForgeRegistry<V> registry, String name, String what) {
        ResourceLocation id = id(name, null);
        // A bare name missing from minecraft's entries falls back to the mod's namespace, which
        // the game's commands do not do: there a bare name is always minecraft's.
        if (!registry.containsKey(id) && !name.contains(":")) id = id(name, ModLoader.modId);
        if (!registry.containsKey(id)) throw new ConsoleError("no " + what + " " + name);
        return registry.getValue(id);
    }

    private static ItemStack stack(String name, int count) {
        return new ItemStack(lookup(ForgeRegistries.ITEMS, name, "item"), count);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static BlockState state(String spec) {
        int open = spec.indexOf('[');
        Block block = lookup(ForgeRegistries.BLOCKS, open < 0 ? spec : spec.substring(0, open), "block");
        BlockState state = block.m_49966_();
        if (open < 0) return state;
        String props = spec.substring(open + 1, spec.endsWith("]") ? spec.length() - 1 : spec.length());
        for (String kv : props.split(",")) {
            if (kv.isBlank()) continue;
            String[] p = kv.split("=", 2);
            Property prop = block.m_49965_().m_61081_(p[0].trim());
            if (prop == null) throw new ConsoleError(block.getRegistryName() + " has no property " + p[0]);
            Optional<Comparable> value = prop.m_6215_(p.length > 1 ? p[1].trim() : "");
            if (value.isEmpty()) throw new ConsoleError("bad value " + kv + " for " + block.getRegistryName());
            state = state.m_61124_(prop, value.get());
        }
        return state;
    }

    private Entity entity(String ref) {
        if (!ref.startsWith("#")) throw new ConsoleError("an entity is #N, not " + ref);
        int n = Integer.parseInt(ref.substring(1));
        if (n < 0 || n >= numbered.size()) throw new ConsoleError("no entity " + ref);
        Entity e = numbered.get(n);
        if (e.m_146910_() || !level.allEntities().contains(e)) throw new ConsoleError("entity " + ref + " is gone");
        return e;
    }

    // ---- printing ----

    static String fmt(ItemStack s) {
        if (s.m_41619_()) return "empty";
        CompoundTag tag = s.m_41783_();
        return s.m_41613_() + " " + s.m_41720_().getRegistryName() + (tag != null && !tag.m_128456_() ? " " + tag : "");
    }

    private static String num(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    private static String at(BlockPos p) { return p.m_123341_() + " " + p.m_123342_() + " " + p.m_123343_(); }

    private int number(Entity e) { return numbered.indexOf(e); }

    /** After each command: newly added entities get their numbers; the client menu follows the server's, and the client's player what the server did to it. */
    private void sync() {
        for (Entity e : level.allEntities()) if (!numbered.contains(e)) numbered.add(e);
        AbstractContainerMenu menu = player.f_36096_;
        if (menu == null) clientPlayer.f_36096_ = null;
        else menu.m_38946_();
        toClient();
    }

    /** Where the server last heard its player was (from the client, or from a move of its own). */
    private Vec3 agreed;

    /** The server tells the client of its player: a move the server made (a teleport) puts it there at rest, a knock (hurtMarked) gives it the server's motion; look and sneaking follow. */
    private void toClient() {
        if (!player.m_20182_().equals(agreed)) {
            clientPlayer.m_146884_(agreed = player.m_20182_());
            clientPlayer.m_20256_(Vec3.f_82478_);
        }
        if (player.f_19864_) clientPlayer.m_20256_(player.m_20184_());
        player.f_19864_ = false;
        clientPlayer.m_146922_(player.m_146908_());
        clientPlayer.m_146926_(player.m_146909_());
        clientPlayer.m_20260_(player.m_6144_());
    }

    /** The client's movement packet: where its player went, on the ground or not, reaches the server's player (with the motion left, which the server's knockback adds to). */
    private void toServer() {
        player.m_146884_(agreed = clientPlayer.m_20182_());
        player.m_20256_(clientPlayer.m_20184_());
        player.f_19861_ = clientPlayer.f_19861_;
    }

    // ---- the commands ----

    private void setblock(BlockPos pos, String spec) {
        BlockState state = state(spec);
        level.m_7731_(pos, state, 3);
        System.out.println("set " + level.m_8055_(pos) + " at " + at(pos));
    }

    /** The player turns to the face's centre, as one does to click it; that is also the client's hit result. */
    private BlockHitResult hit(BlockPos pos, Direction face) {
        Vec3 loc = new Vec3(pos.m_123341_() + 0.5 + face.m_122429_() * 0.5, pos.m_123342_() + 0.5 + face.m_122430_() * 0.5,
                pos.m_123343_() + 0.5 + face.m_122431_() * 0.5);
        lookAt(loc.f_82479_ - face.m_122429_() * 0.001, loc.f_82480_ - face.m_122430_() * 0.001, loc.f_82481_ - face.m_122431_() * 0.001);
        BlockHitResult hit = new BlockHitResult(loc, face, pos, false);
        Minecraft.m_91087_().f_91077_ = hit;
        return hit;
    }

    private void lookAt(double x, double y, double z) {
        double dx = x - player.m_20185_(), dy = y - player.m_20188_(), dz = z - player.m_20189_();
        if (dx * dx + dy * dy + dz * dz < 1.0E-8) return;
        player.m_146922_((float) Math.toDegrees(Math.atan2(-dx, dz)));
        player.m_146926_((float) Math.toDegrees(Math.atan2(-dy, Math.sqrt(dx * dx + dz * dz))));
    }

    private void lookAt(Entity e) { lookAt(e.m_20185_(), e.m_20186_() + e.m_20206_() * 0.5, e.m_20189_()); }

    private void place(BlockPos pos, Direction face) {
        ItemStack held = player.m_21205_();
        if (!(held.m_41720_() instanceof BlockItem)) throw new ConsoleError("not holding a block item: " + fmt(held));
        InteractionResult r = useOn(InteractionHand.MAIN_HAND, hit(pos, face));
        System.out.println("place: " + r + (placedAt != null ? " " + level.m_8055_(placedAt) + " at " + at(placedAt) : ""));
    }

    private BlockPos placedAt;

    /** ItemStack.useOn as Forge runs it: the item's useOn; a block it placed is announced (EntityPlaceEvent), and undone if cancelled. */
    private InteractionResult useOn(InteractionHand hand, BlockHitResult hit) {
        placedAt = null;
        ItemStack stack = player.m_21120_(hand);
        UseOnContext ctx = new UseOnContext(player, hand, hit);
        BlockPos target = stack.m_41720_() instanceof BlockItem ? new BlockPlaceContext(ctx).m_8083_() : null;
        BlockState before = target == null ? null : level.m_8055_(target);
        int count = stack.m_41613_();
        InteractionResult r = stack.m_41720_().m_6225_(ctx);
        if (target != null && r.m_19077_() && level.m_8055_(target) != before) {
            BlockEvent.EntityPlaceEvent event = new BlockEvent.EntityPlaceEvent(level, target, level.m_8055_(target), level.m_8055_(hit.m_82425_()), player);
            // On a cancelled event only the old block state and the stack's count are put back;
            // Forge's own placement hook restores its captured block snapshots and the stack's tag
            // as well.
            if (MinecraftForge.EVENT_BUS.post(event)) {
                level.m_7731_(target, before, 3);
                stack.m_41764_(count);
                return InteractionResult.FAIL;
            }
            placedAt = target;
        }
        return r;
    }

    /** ServerPlayerGameMode.useItem: the item's use; its result stack goes into the hand. */
    private InteractionResult useItemIn(InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_())) return InteractionResult.PASS;
        int count = stack.m_41613_();
        InteractionResultHolder<ItemStack> h = stack.m_41720_().m_7203_(level, player, hand);
        ItemStack result = h.m_19095_();
        // Unlike the game's useItem, the damage value is not compared here, and a creative
        // player's count is not put back after the use.
        if (result == stack && result.m_41613_() == count && result.m_41779_() <= 0) return h.m_19089_();
        if (h.m_19089_() == InteractionResult.FAIL && result.m_41779_() > 0 && !player.m_6117_()) return h.m_19089_();
        player.m_21008_(hand, result.m_41619_() ? ItemStack.f_41583_ : result);
        return h.m_19089_();
    }

    /** The hands a right-click tries in turn. The game's client goes on to the off hand when its own copy of the
     *  click did nothing; the stand-in makes no client copy of the click, so it tries the off hand only
     *  when that hand holds something. */
    private List<InteractionHand> hands() {
        return player.m_21206_().m_41619_() ? List.of(InteractionHand.MAIN_HAND) : List.of(InteractionHand.MAIN_HAND, InteractionHand.OFF_HAND);
    }

    /** Right-click on a block, as the client asks and the server does it, hand by hand: Block.use (unless sneaking
     *  with something in hand), then the item's useOn, then the item's use. */
    private void use(BlockPos pos, Direction face) {
        BlockHitResult hit = hit(pos, face);
        for (InteractionHand hand : hands()) {
            ItemStack stack = player.m_21120_(hand);
            boolean secondary = player.m_6144_() && (!player.m_21205_().m_41619_() || !player.m_21206_().m_41619_());
            if (!secondary) {
                InteractionResult r = level.m_8055_(pos).m_60664_(level, player, hand, hit);
                if (r.m_19077_()) { System.out.println("use: block " + r); return; }
            }
            InteractionResult r = InteractionResult.PASS;
            if (!stack.m_41619_() && !player.m_36335_().m_41519_(stack.m_41720_())) {
                r = useOn(hand, hit);
                if (r.m_19077_()) { System.out.println("use: item useOn " + r + (placedAt != null ? ", placed " + level.m_8055_(placedAt) + " at " + at(placedAt) : "")); return; }
            }
            if (r == InteractionResult.FAIL) { System.out.println("use: FAIL"); return; }
            if (!stack.m_41619_()) {
                r = useItemIn(hand);
                if (r.m_19077_()) { System.out.println("use: item use " + r); finishUsing(); return; }
            }
        }
        System.out.println("use: PASS");
    }

    private void useItem() {
        for (InteractionHand hand : hands()) {
            InteractionResult r = useItemIn(hand);
            if (r.m_19077_() || r == InteractionResult.FAIL) {
                System.out.println("useitem: " + r);
                finishUsing();
                return;
            }
        }
        System.out.println("useitem: PASS");
    }

    /** An item now used over time is used to its end: the world ticks until the player stops using it. */
    private void finishUsing() {
        if (!player.m_6117_()) return;
        int limit = player.m_21212_() + 20, n = 0;
        while (player.m_6117_() && n < limit) { tick(); n++; }
        System.out.println("used for " + n + " ticks, hand: " + fmt(player.m_21205_()));
    }

    /** ServerPlayerGameMode.destroyBlock with Forge's hooks: the break event, onDestroyedByPlayer (playerWillDestroy
     *  and removal), the tool's mineBlock, then the drops from the block's loot table. */
    private void breakBlock(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) throw new ConsoleError("nothing to break at " + at(pos));
        if (!player.m_7500_() && state.m_60800_(level, pos) < 0) throw new ConsoleError(state + " can't be broken in survival");
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player))) {
            System.out.println("break cancelled");
            return;
        }
        Set<Entity> before = new HashSet<>(level.allEntities());
        BlockEntity be = level.m_7702_(pos);
        ItemStack tool = player.m_21205_();
        Block block = state.m_60734_();
        boolean canHarvest = !block.properties.requiresCorrectToolForDrops || tool.m_41720_().m_8096_(state);
        boolean removed = block.onDestroyedByPlayer(state, level, pos, player, canHarvest, level.m_6425_(pos));
        boolean survival = !player.m_7500_();
        // Here the tool's mineBlock runs after the block is removed; the game calls it before
        // removal and hands a copy of the tool to playerDestroy for the drops.
        if (survival && !tool.m_41619_()) tool.m_41720_().m_6813_(tool, level, state, pos, player);
        if (removed && canHarvest && survival) Block.m_49892_(state, level, pos, be);
        System.out.println("broke " + state + " at " + at(pos));
        sync();
        for (Entity e : level.allEntities())
            if (!before.contains(e) && e instanceof ItemEntity item) System.out.println("dropped #" + number(e) + " " + fmt(item.m_32055_()));
    }

    /** The player throws some of the held stack into that block (where the transmuter, say, looks for items). */
    private void drop(BlockPos pos, int count) {
        ItemStack held = player.m_21205_();
        if (held.m_41619_()) throw new ConsoleError("nothing in hand to drop");
        ItemEntity e = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, held.m_41620_(count));
        // The item starts still at the block's centre, not at the player's eyes with the forward
        // throw speed the game gives a dropped item.
        e.m_20334_(0, 0, 0);
        e.m_32010_(40);
        level.m_7967_(e);
        sync();
        System.out.println("dropped #" + number(e) + " " + fmt(e.m_32055_()) + " at " + at(pos));
    }

    private void summon(String name, BlockPos pos) {
        EntityType<?> type = lookup(ForgeRegistries.ENTITIES, name, "entity type");
        Entity e = type.m_20615_(level);
        if (e == null) throw new ConsoleError(type + " can't be summoned");
        e.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0f, 0f);
        if (e instanceof Mob mob) mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.COMMAND, null, null);
        level.m_7967_(e);
        sync();
        System.out.println("summoned #" + number(e) + " " + type + " at " + num(e.m_20185_()) + " " + num(e.m_20186_()) + " " + num(e.m_20189_()));
    }

    private void interact(Entity e, String ref) {
        lookAt(e);
        for (InteractionHand hand : hands()) {
            InteractionResult r = player.m_36157_(e, hand);
            if (r.m_19077_()) { System.out.println("interact " + ref + ": " + r); return; }
            // As the game's client does when the entity takes no action: that hand's item is used.
            r = useItemIn(hand);
            if (r.m_19077_()) { System.out.println("interact " + ref + ": item use " + r); finishUsing(); return; }
        }
        System.out.println("interact " + ref + ": PASS");
    }

    private void attack(Entity e, String ref) {
        lookAt(e);
        String before = e instanceof LivingEntity l ? num(l.m_21223_()) : "-";
        player.m_5706_(e);
        String after = e instanceof LivingEntity l ? num(l.m_21223_()) : "-";
        System.out.println("attack " + ref + ": health " + before + " -> " + after + (e.m_6084_() ? "" : " (dead)"));
    }

    /** One game tick: the server level (the client's copies of its entities follow), then the client's level, whose player moves itself. */
    private void tick() {
        level.tickAll();
        toClient();
        clientLevel.tickAll();
        toServer();
        sync();
    }

    private void data(String[] a) {
        switch (a[1]) {
            case "block" -> {
                need(a, 5);
                BlockPos pos = pos(a, 2);
                BlockEntity be = level.m_7702_(pos);
                if (be == null) throw new ConsoleError("no block entity at " + at(pos) + " (" + level.m_8055_(pos) + ")");
                System.out.println(be.m_187481_());
            }
            case "entity" -> { need(a, 3); Entity e = entity(a[2]); CompoundTag t = new CompoundTag(); e.m_20223_(t); System.out.println(t); }
            case "hand" -> System.out.println(player.m_21205_().m_41739_(new CompoundTag()));
            default -> throw new ConsoleError("data block x y z | data entity #N | data hand");
        }
    }

    private void blocks(BlockPos a, BlockPos b) {
        SortedMap<BlockPos, BlockState> found = level.blocksIn(a, b);
        System.out.println(found.size() + " blocks");
        found.forEach((p, s) -> System.out.println(at(p) + " " + s));
    }

    private void entities() {
        List<Entity> live = level.allEntities();
        System.out.println(live.size() + " entities");
        for (Entity e : live) {
            StringBuilder s = new StringBuilder("#" + number(e) + " " + e.m_6095_() + " at " + num(e.m_20185_()) + " " + num(e.m_20186_()) + " " + num(e.m_20189_()));
            if (e instanceof LivingEntity l) {
                s.append(" health ").append(num(l.m_21223_())).append("/").append(num(l.m_21233_()));
                s.append(" main ").append(fmt(l.m_21205_())).append(" off ").append(fmt(l.m_21206_()));
            }
            if (e instanceof ItemEntity item) s.append(" item ").append(fmt(item.m_32055_()));
            System.out.println(s);
        }
    }

    private void give(String name, int count) {
        ItemStack s = stack(name, count);
        String what = fmt(s);
        player.m_150109_().m_36054_(s);
        if (!s.m_41619_()) player.m_36176_(s, false);
        System.out.println("gave " + what);
    }

    private void hold(int slot) {
        if (slot < 0 || slot > 8) throw new ConsoleError("hotbar slots are 0-8");
        player.m_150109_().f_35977_ = slot;
        System.out.println("holding slot " + slot + ": " + fmt(player.m_21205_()));
    }

    private void tp(String[] a) {
        double x = coord(a[1], true), y = coord(a[2], false), z = coord(a[3], true);
        float yaw = a.length > 4 ? Float.parseFloat(a[4]) : player.m_146908_();
        float pitch = a.length > 5 ? Float.parseFloat(a[5]) : player.m_146909_();
        player.m_7678_(x, y, z, yaw, pitch);
        System.out.println("at " + num(x) + " " + num(y) + " " + num(z) + " yaw " + num(yaw) + " pitch " + num(pitch));
    }

    /** A whole number is a block: the player stands at its centre. */
    private static double coord(String s, boolean centre) {
        return s.contains(".") || !centre ? Double.parseDouble(s) : Integer.parseInt(s) + 0.5;
    }

    private void sneak(String onOff) {
        if (!onOff.equals("on") && !onOff.equals("off")) throw new ConsoleError("sneak on|off");
        player.m_20260_(onOff.equals("on"));
        System.out.println("sneaking " + onOff);
    }

    private void inventory() {
        Inventory inv = player.m_150109_();
        System.out.println("selected slot " + inv.f_35977_);
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack s = inv.m_8020_(i);
            if (!s.m_41619_()) System.out.println("slot " + i + ": " + fmt(s));
        }
        if (player.f_36096_ != null && !player.f_36096_.m_142621_().m_41619_()) System.out.println("carried: " + fmt(player.f_36096_.m_142621_()));
        player.m_36335_().remaining().forEach((item, ticks) -> System.out.println("cooldown " + item + ": " + ticks + " ticks"));
    }

    private void playerInfo() {
        System.out.println("at " + num(player.m_20185_()) + " " + num(player.m_20186_()) + " " + num(player.m_20189_()));
        System.out.println("health " + num(player.m_21223_()) + "/" + num(player.m_21233_()));
        for (MobEffectInstance i : player.m_21220_())
            System.out.println("effect " + i.m_19544_().getRegistryName() + " duration " + i.m_19557_() + " amplifier " + i.m_19564_());
        TreeMap<String, Double> attrs = new TreeMap<>();
        for (AttributeInstance i : player.m_21204_().all()) attrs.put(String.valueOf(i.m_22099_().getRegistryName()), i.m_22135_());
        attrs.forEach((k, v) -> System.out.println("attribute " + k + " " + num(v)));
        for (String type : CuriosApi.slotTypes().keySet()) {
            List<ItemStack> worn = CuriosApi.worn(player, type);
            for (int i = 0; i < worn.size(); i++) if (!worn.get(i).m_41619_()) System.out.println("curio " + type + " " + i + ": " + fmt(worn.get(i)));
        }
    }

    private void equip(String slot, String name) {
        ItemStack s = stack(name, 1);
        EquipmentSlot armour = switch (slot) {
            case "head" -> EquipmentSlot.HEAD;
            case "chest" -> EquipmentSlot.CHEST;
            case "legs" -> EquipmentSlot.LEGS;
            case "feet" -> EquipmentSlot.FEET;
            default -> null;
        };
        if (armour != null) player.m_8061_(armour, s);
        else if (!CuriosApi.equip(player, slot, s)) throw new ConsoleError("can't wear " + name + " in " + slot + " (curio slots: " + CuriosApi.slotTypes().keySet() + ")");
        System.out.println("equipped " + slot + ": " + fmt(s));
    }

    private AbstractContainerMenu openMenu() {
        if (player.f_36096_ == null) throw new ConsoleError("no menu open");
        return player.f_36096_;
    }

    private void menu() {
        AbstractContainerMenu menu = openMenu();
        System.out.println("menu " + (menu.m_6772_() == null ? menu.getClass().getSimpleName() : menu.m_6772_().getRegistryName())
                + (titledMenu == menu ? " \"" + menuTitle.getString() + "\"" : "") + ", " + menu.f_38839_.size() + " slots");
        for (Slot slot : menu.f_38839_) {
            boolean own = slot.f_40218_ instanceof Inventory;
            if (!own || slot.m_6657_()) System.out.println("slot " + slot.f_40219_ + (own ? " (inventory " + slot.getSlotIndex() + ")" : "") + ": " + fmt(slot.m_7993_()));
        }
        if (!menu.m_142621_().m_41619_()) System.out.println("carried: " + fmt(menu.m_142621_()));
    }

    private void click(int slot, boolean shift) {
        AbstractContainerMenu menu = openMenu();
        if (slot < 0 || slot >= menu.f_38839_.size()) throw new ConsoleError("no slot " + slot + " (menu has " + menu.f_38839_.size() + ")");
        menu.m_150399_(slot, 0, shift ? ClickType.QUICK_MOVE : ClickType.PICKUP, player);
        menu.m_38946_();
        System.out.println("slot " + slot + ": " + fmt(menu.m_38853_(slot).m_7993_()) + ", carried: " + fmt(menu.m_142621_()));
    }

    private void screen() {
        AbstractContainerMenu menu = openMenu();
        AbstractContainerMenu shown = menu.clientMenu != null ? menu.clientMenu : menu;
        Component title = titledMenu == menu ? menuTitle : new TextComponent("");
        Minecraft.m_91087_().renderScreen(shown, clientPlayer.m_150109_(), title).forEach(System.out::println);
    }

    private void render(String[] a) {
        List<String> drawn;
        if (a[1].startsWith("#")) drawn = Minecraft.m_91087_().renderEntity(entity(a[1]));
        else {
            need(a, 4);
            BlockPos pos = pos(a, 1);
            BlockEntity be = clientLevel.m_7702_(pos);
            if (be == null) throw new ConsoleError("no block entity at " + at(pos) + " on the client");
            drawn = Minecraft.m_91087_().renderBlockEntity(be);
        }
        drawn.forEach(System.out::println);
    }

    private void generate(int cx, int cz, String biome) {
        Biomes.generate(level, cx, cz, id(biome, null).toString()).forEach(System.out::println);
        TreeMap<String, Integer> counts = new TreeMap<>();
        level.blocksIn(new BlockPos(cx * 16, PlacementContext.MIN_Y, cz * 16), new BlockPos(cx * 16 + 15, PlacementContext.MAX_Y, cz * 16 + 15))
                .values().forEach(s -> counts.merge(String.valueOf(s.m_60734_().getRegistryName()), 1, Integer::sum));
        System.out.println("chunk " + cx + " " + cz + " holds:");
        counts.forEach((k, v) -> System.out.println(k + " " + v));
    }

    private List<VillagerTrades.ItemListing> listings(String profession, int lvl) {
        VillagerProfession p = lookup(ForgeRegistries.PROFESSIONS, profession, "profession");
        List<VillagerTrades.ItemListing> list = VillagerTrades.fireFor(p).get(lvl);
        return list == null ? List.of() : list;
    }

    private void trades(String profession) {
        VillagerProfession p = lookup(ForgeRegistries.PROFESSIONS, profession, "profession");
        StringJoiner sites = new StringJoiner(", ");
        for (Block b : ForgeRegistries.BLOCKS.getValues()) if (PoiType.m_27372_(b).stream().anyMatch(p.poiType::is)) sites.add(String.valueOf(b.getRegistryName()));
        System.out.println(p.getRegistryName() + " works at " + p.poiType.getRegistryName() + ": " + sites);
        int total = 0;
        for (int lvl = 1; lvl <= 5; lvl++) {
            List<VillagerTrades.ItemListing> list = listings(profession, lvl);
            for (int i = 0; i < list.size(); i++, total++) {
                // The player is passed where the game passes the trading villager.
                MerchantOffer offer = list.get(i).m_5670_(player, level.f_46441_);
                System.out.println("level " + lvl + " #" + i + ": " + (offer == null ? "no offer" : offerText(offer)));
            }
        }
        System.out.println(total + " trades");
    }

    private static String offerText(MerchantOffer o) {
        return fmt(o.costA) + (o.costB.m_41619_() ? "" : " + " + fmt(o.costB)) + " -> " + fmt(o.result);
    }

    private void trade(String profession, int lvl, int index) {
        List<VillagerTrades.ItemListing> list = listings(profession, lvl);
        if (index < 0 || index >= list.size()) throw new ConsoleError("no trade " + index + " at level " + lvl + " (" + list.size() + " there)");
        MerchantOffer offer = list.get(index).m_5670_(player, level.f_46441_);
        if (offer == null) throw new ConsoleError("the trade makes no offer here");
        Inventory inv = player.m_150109_();
        for (ItemStack cost : List.of(offer.costA, offer.costB))
            if (!cost.m_41619_() && countOf(inv, cost.m_41720_()) < cost.m_41613_()) throw new ConsoleError("not enough " + cost.m_41720_() + " for " + offerText(offer));
        // No merchant menu is involved: costs leave the inventory directly, and the offer's uses,
        // experience and demand stay untouched, unlike a trade in the game.
        for (ItemStack cost : List.of(offer.costA, offer.costB)) take(inv, cost.m_41720_(), cost.m_41613_());
        ItemStack result = offer.result.m_41777_();
        String text = offerText(offer);
        inv.m_150079_(result);
        System.out.println("traded " + text);
    }

    private static int countOf(Inventory inv, Item item) {
        int n = 0;
        for (int i = 0; i < inv.m_6643_(); i++) if (inv.m_8020_(i).m_150930_(item)) n += inv.m_8020_(i).m_41613_();
        return n;
    }

    private static void take(Inventory inv, Item item, int count) {
        for (int i = 0; i < inv.m_6643_() && count > 0; i++) {
            ItemStack s = inv.m_8020_(i);
            if (!s.m_150930_(item)) continue;
            int n = Math.min(count, s.m_41613_());
            inv.m_7407_(i, n);
            count -= n;
        }
    }
}
