// Stand-in for Minecraft's entity/ai/goal/RevengeGoal (intermediary class_1399).
package net.minecraft;

/** Targets the mob's attacker; with group revenge, nearby mobs of its class take it too. */
public class class_1399 extends class_1405 {
    private boolean groupRevenge;

    /**
     * The listed classes are ignored here; in Minecraft, attackers of these classes are not
     * targeted.
     */
    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        super(mob);
    }

    public class_1399 method_6318(Class<?>... noHelpTypes) {
        groupRevenge = true;
        return this;
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = mob.getAttacker();
        return attacker != null && attacker.method_5805() && attacker != mob.method_5968();
    }

    @Override
    public void method_6269() {
        class_1309 attacker = mob.getAttacker();
        mob.method_5980(attacker);
        if (groupRevenge) {
            for (class_1308 other : mob.field_6002.method_8390(mob.getClass(), searchBox(10), other -> other != mob && other.method_5968() == null)) {
                other.method_5980(attacker);
            }
        }
    }
}
