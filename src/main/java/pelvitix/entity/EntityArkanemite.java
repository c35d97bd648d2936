/*
 * Endermite subclass that adds nothing of its own and passes the entity type and level straight to
 * the parent constructor.
 */
package pelvitix.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.level.Level;

public class EntityArkanemite extends Endermite {

    public EntityArkanemite(EntityType<? extends Endermite> type, Level level) {
        super(type, level);
    }
}
