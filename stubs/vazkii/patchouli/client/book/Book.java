// Stand-in for Patchouli's book reader (host part, not rebuilt): opens one entry's page and draws it once.
package vazkii.patchouli.client.book;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Recorder;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import vazkii.patchouli.api.ICustomComponent;
import vazkii.patchouli.api.IVariable;
import vazkii.patchouli.client.book.gui.GuiBook;

/**
 * Draws one entry page: it reads the entry JSON from the classpath (assets/, then data/, en_us
 * only) and records the entry name, page type, title and text. It then gathers the custom
 * components to run, which are the page itself if custom, or else the custom components of its
 * non-patchouli template. Each component is made from its JSON by Gson, given #key# variables from
 * the page, built and rendered into a 272×180 GuiBook, and the recorded lines are returned.
 */
public class Book {
    /** book.json's folder holds the book; its en_us/ folder (under assets/ or data/) holds entries and templates. */
    private static JsonObject read(String ns, String book, String rest) {
        for (String root : new String[] {"/assets/", "/data/"}) {
            String path = root + ns + "/patchouli_books/" + book + "/en_us/" + rest + ".json";
            if (Book.class.getResource(path) == null) continue;
            try (Reader r = new InputStreamReader(Book.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            } catch (Exception e) {
                throw new RuntimeException("Could not read " + path + ": " + e.getMessage(), e);
            }
        }
        return null;
    }

    private static boolean isCustom(JsonObject c) {
        String type = c.has("type") ? c.get("type").getAsString() : "";
        return type.equals("patchouli:custom") || type.equals("custom");
    }

    /** A "#key#" value is the page's key; anything else stands for itself; a key the page lacks is empty. */
    private static IVariable resolve(IVariable v, JsonObject page) {
        String s = v.unwrap().isJsonPrimitive() ? v.asString() : "";
        if (s.length() > 2 && s.startsWith("#") && s.endsWith("#")) {
            String key = s.substring(1, s.length() - 1);
            return page.has(key) ? IVariable.wrap(page.get(key)) : IVariable.empty();
        }
        return v;
    }

    /** Draws page `page` (from 0) of `entry` in book "ns:name", and returns what it drew (host lookup). */
    public static List<String> renderPage(String bookId, String entry, int page) throws ReflectiveOperationException {
        ResourceLocation id = new ResourceLocation(bookId);
        String ns = id.m_135827_(), book = id.m_135815_();
        Recorder.take();
        JsonObject json = read(ns, book, "entries/" + entry);
        if (json == null) return List.of("no entry " + entry + " in " + bookId);
        if (json.has("name")) Recorder.add("entry \"" + json.get("name").getAsString() + "\"");
        int pages = json.getAsJsonArray("pages").size();
        if (page < 0 || page >= pages) return List.of("no page " + page + " in " + entry + " (" + pages + " pages)");
        JsonObject p = json.getAsJsonArray("pages").get(page).getAsJsonObject();
        String type = p.get("type").getAsString();
        Recorder.add("page " + page + " " + type);
        List<JsonObject> components = new ArrayList<>();
        if (isCustom(p)) components.add(p);
        else {
            ResourceLocation t = new ResourceLocation(type);
            JsonObject template = t.m_135827_().equals("patchouli") ? null : read(t.m_135827_(), book, "templates/" + t.m_135815_());
            if (template == null && !t.m_135827_().equals("patchouli")) Recorder.add("template " + t + " (missing)");
            if (template != null)
                for (JsonElement c : template.getAsJsonArray("components")) if (isCustom(c.getAsJsonObject())) components.add(c.getAsJsonObject());
            if (p.has("title")) Recorder.add("title \"" + p.get("title").getAsString() + "\"");
            if (p.has("text")) Recorder.add("text \"" + p.get("text").getAsString() + "\"");
        }
        GuiBook gui = new GuiBook(new TextComponent(bookId));
        gui.m_6575_(Minecraft.m_91087_(), 272, 180);
        for (JsonObject c : components) {
            Class<?> cls = Class.forName(c.get("class").getAsString());
            ICustomComponent component = (ICustomComponent) new Gson().fromJson(c, cls);
            Recorder.add("component " + cls.getName());
            component.onVariablesAvailable(v -> resolve(v, p));
            component.build(c.has("x") ? c.get("x").getAsInt() : -1, c.has("y") ? c.get("y").getAsInt() : -1, page);
            component.render(new PoseStack(), gui, 0f, 0, 0);
        }
        return Recorder.take();
    }
}
