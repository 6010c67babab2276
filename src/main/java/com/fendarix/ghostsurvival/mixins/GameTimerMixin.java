/*
 * Runs a timed ghost-hunt game on the server. setupGame creates the "ghost-busters" scoreboard
 * objective and stores the command source. startGameTimer clears and respawns the nether star, the
 * statues and the ghost zones, then arms a countdown that the injected tick end runs down while
 * showing the time to every player. Kill, ghost and death counters share that objective, and
 * pauseTimer, winGame and stopGameTimer end or change the round. Several methods reach the world
 * only through commandSource, so they need setupGame or startGameTimer to have run first.
 */
package com.fendarix.ghostsurvival.mixins;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.fendarix.ghostsurvival.blocks.AltarBlockEntity;
import com.fendarix.ghostsurvival.commands.GameTimerAccess;
import com.fendarix.ghostsurvival.commands.zones.GhostSpawnZone;
import com.fendarix.ghostsurvival.commands.zones.InfestedStatueSpawnPoint;
import com.fendarix.ghostsurvival.commands.zones.NetherStarSpawnPoint;
import com.fendarix.ghostsurvival.entities.GhostBossEntity;
import com.fendarix.ghostsurvival.registration.ModEntities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2564;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_2995;
import net.minecraft.class_3222;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class GameTimerMixin implements GameTimerAccess {
    /**
     * Ticks left in the countdown. startGameTimer sets it, onTick lowers it by one each tick while
     * canTimerGo is true, and stopGameTimer sets it to 0.
     */
    @Unique
    private long ticksDuration;
    /**
     * True only from startGameTimer until stopGameTimer or pauseTimer. pauseTimer clears it
     * without touching ticksDuration.
     */
    private boolean canTimerGo = false;

    /**
     * Shared handle for all world and scoreboard access. setupGame and startGameTimer set it, and
     * stopGameTimer nulls it, so null means no game is set up.
     */
    private class_2168 commandSource;

    /**
     * -1 means no win is pending, a positive value counts down, and 0 fires the win title on the
     * next tick.
     */
    private int winTimer = -1;

    /**
     * These three lists are filled by each start and emptied by both start and stop.
     */
    private final List<GhostSpawnZone> ghostSpawnZones = new ArrayList<>();
    private final List<InfestedStatueSpawnPoint> infestedStatueSpawnPoints = new ArrayList<>();
    private final List<NetherStarSpawnPoint> netherStarSpawnPoints = new ArrayList<>();

    /**
     * The win countdown runs before the game countdown. On the tick the win fires, stopGameTimer
     * has already cleared canTimerGo, so the countdown block is skipped.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) throws CommandSyntaxException {
        if (winTimer != 0 && winTimer != -1){
            // winGame sets 60, which reaches 0 after 60 ticks, so the title fires on the 61st
            // tick.
            winTimer = Math.max(--winTimer, 0);
        } else if (winTimer == 0 && commandSource != null){
            List<class_3222> players = commandSource.method_9225().method_18456();

            executeTitle(commandSource, players, class_2561.method_43470("You won!"), class_5904::new);

            stopGameTimer();
        }

        if (canTimerGo) {
            // The value is decremented before the test. With 1200 ticks the time is shown on 1199
            // ticks, and the tick that reaches 0 calls stopGameTimer instead.
            if (--ticksDuration > 0) {
                if (commandSource != null) {
                    List<class_3222> players = commandSource.method_9225().method_18456();
                    // The fade timing is resent every tick, before the text.
                    executeTimes(players);
                    // For example, 1300 ticks gives 65 seconds, which shows as "1:5"; seconds are
                    // not padded.
                    executeTitle(players, class_2561.method_43470(getTimeText(ticksDuration)));
                }
            } else {
                stopGameTimer();
            }
        }
    }

    @Override
    public void startGameTimer(long ticksDuration, CommandContext<class_2168> ctx) {
        this.ticksDuration = ticksDuration;
        this.commandSource = ctx.getSource();

        // A start without a stop in between replaces the points and the star of the one before.
        ghostSpawnZones.clear();
        infestedStatueSpawnPoints.clear();
        netherStarSpawnPoints.clear();
        // The star is removed from all four fixed spots before a new one is placed, so only one
        // star exists after start.
        deleteNetherStars(commandSource.method_9225());

        // Stars are set up first, then the statues, then the ghost zones. Each setup method
        // appends to its list, which is why the lists are cleared above.
        setupNetherStarSpawns(commandSource.method_9225());
        setupInfestedArmorSpawns(commandSource.method_9225());
        setupGhostSpawns(commandSource.method_9225());

        // Places a block at a fixed spot; stopGameTimer places the same block type at z 200
        // instead of 202.
        commandSource.method_9225().method_8501(new class_2338(435, -23, 202), class_2246.field_10002.method_9564());
        // Enabled last, so the countdown starts on the next tick after everything has spawned.
        canTimerGo = true;
    }

    private void setupNetherStarSpawns(class_1937 world) {
        // These four positions must stay the same as the ones in deleteNetherStars, or an old star
        // will survive a restart or a stop.
        netherStarSpawnPoints.add(new NetherStarSpawnPoint(-248, -7, 80));
        netherStarSpawnPoints.add(new NetherStarSpawnPoint(-101, 49, 96));
        netherStarSpawnPoints.add(new NetherStarSpawnPoint(-67, 48, 54));
        netherStarSpawnPoints.add(new NetherStarSpawnPoint(-153, -44, 229));

        Random random = new Random();
        random.setSeed(new Random().nextInt());
        // The list has 4 entries, so chose is 0 to 3, and exactly one point spawns its star.
        int chose = random.nextInt(netherStarSpawnPoints.size());

        netherStarSpawnPoints.get(chose).spawn(world);
    }

    private void deleteNetherStars(class_1937 world) {
        // Calls method_8650 with false at each of the four star positions from
        // setupNetherStarSpawns.
        world.method_8650(new class_2338(-248, -7, 80), false);
        world.method_8650(new class_2338(-101, 49, 96), false);
        world.method_8650(new class_2338(-67, 48, 54), false);
        world.method_8650(new class_2338(-153, -44, 229), false);
    }

    private void setupInfestedArmorSpawns(class_1937 world) {
        infestedStatueSpawnPoints.add(new InfestedStatueSpawnPoint(-174, -3, 107, -90));
        infestedStatueSpawnPoints.add(new InfestedStatueSpawnPoint(-174, -3, 95, -90));
        infestedStatueSpawnPoints.add(new InfestedStatueSpawnPoint(-174, -3, 81, -90));
        infestedStatueSpawnPoints.add(new InfestedStatueSpawnPoint(-162, -4, 121, 180));
        infestedStatueSpawnPoints.add(new InfestedStatueSpawnPoint(-152, -4, 121, 180));
        infestedStatueSpawnPoints.add(new InfestedStatueSpawnPoint(-134, -20, 124, 0));
        infestedStatueSpawnPoints.add(new InfestedStatueSpawnPoint(-138, -20, 124, 0));
        infestedStatueSpawnPoints.add(new InfestedStatueSpawnPoint(-60, 48, 46, 90));
        infestedStatueSpawnPoints.add(new InfestedStatueSpawnPoint(-110, 48, 104, 180));
        infestedStatueSpawnPoints.add(new InfestedStatueSpawnPoint(-112, 48, 104, 180));

        // All ten statues are spawned, each with its own fourth constructor value.
        infestedStatueSpawnPoints.forEach(spawnPoint -> spawnPoint.spawn(world));
    }

    /**
     * Each zone is named and owns its points, and every zone spawns its ghosts at the end.
     */
    private void setupGhostSpawns(class_1937 world) {
        GhostSpawnZone garden = new GhostSpawnZone("Garden");
        garden.addSpawnPoint(-129, -4, 173);
        garden.addSpawnPoint(-111, -3, 185);
        garden.addSpawnPoint(-104, -3, 173);
        garden.addSpawnPoint(-109, -3, 156);
        garden.addSpawnPoint(-196, -4, 112);
        garden.addSpawnPoint(-180, -3, 113);
        // Each zone gets its points before it is added, and the list order is the order
        // spawnGhosts runs in, across 21 zones.
        ghostSpawnZones.add(garden);

        GhostSpawnZone entrance = new GhostSpawnZone("Entrance");
        entrance.addSpawnPoint(-148, -4, 111);
        entrance.addSpawnPoint(-165, -4, 111);
        entrance.addSpawnPoint(-163, 7, 100);
        entrance.addSpawnPoint(-151, 7, 100);
        ghostSpawnZones.add(entrance);

        GhostSpawnZone danceRoom = new GhostSpawnZone("Dance Room");
        danceRoom.addSpawnPoint(-166, -4, 96);
        danceRoom.addSpawnPoint(-166, -4, 74);
        danceRoom.addSpawnPoint(-140, -5, 76);
        danceRoom.addSpawnPoint(-140, -5, 94);
        danceRoom.addSpawnPoint(-125, -5, 85);
        danceRoom.addSpawnPoint(-113, -4, 94);
        danceRoom.addSpawnPoint(-113, -4, 76);
        ghostSpawnZones.add(danceRoom);

        GhostSpawnZone diningRoom = new GhostSpawnZone("Dining Room");
        diningRoom.addSpawnPoint(-156, -3, 62);
        diningRoom.addSpawnPoint(-141, -3, 64);
        diningRoom.addSpawnPoint(-123, -4, 60);
        diningRoom.addSpawnPoint(-112, -4, 65);
        ghostSpawnZones.add(diningRoom);

        GhostSpawnZone musicRoom = new GhostSpawnZone("Music Room");
        musicRoom.addSpawnPoint(-129, -3, 125);
        musicRoom.addSpawnPoint(-128, -3, 118);
        musicRoom.addSpawnPoint(-124, -2, 110);
        musicRoom.addSpawnPoint(-141, -3, 109);
        ghostSpawnZones.add(musicRoom);

        GhostSpawnZone internWall = new GhostSpawnZone("Intern Wall");
        internWall.addSpawnPoint(-98, -2, 116);
        internWall.addSpawnPoint(-93, -2, 106);
        internWall.addSpawnPoint(-81, -2, 109);
        internWall.addSpawnPoint(-81, -2, 123);
        internWall.addSpawnPoint(-93, -2, 126);
        ghostSpawnZones.add(internWall);

        GhostSpawnZone greenhouse = new GhostSpawnZone("Greenhouse");
        greenhouse.addSpawnPoint(-59, -3, 108);
        greenhouse.addSpawnPoint(-48, -3, 116);
        greenhouse.addSpawnPoint(-53, -3, 124);
        ghostSpawnZones.add(greenhouse);

        GhostSpawnZone kitchen = new GhostSpawnZone("Kitchen");
        kitchen.addSpawnPoint(-99, -4, 65);
        kitchen.addSpawnPoint(-99, -3, 75);
        kitchen.addSpawnPoint(-99, -1, 81);
        kitchen.addSpawnPoint(-99, 1, 89);
        ghostSpawnZones.add(kitchen);

        GhostSpawnZone library = new GhostSpawnZone("Library");
        library.addSpawnPoint(-70, 15, 47);
        library.addSpawnPoint(-66, 19, 40);
        library.addSpawnPoint(-76, 27, 46);
        library.addSpawnPoint(-62, 32, 46);
        library.addSpawnPoint(-62, 42, 46);
        library.addSpawnPoint(-76, 47, 46);
        ghostSpawnZones.add(library);

        GhostSpawnZone bedroom = new GhostSpawnZone("Bedroom");
        bedroom.addSpawnPoint(-116, 23, 83);
        bedroom.addSpawnPoint(-122, 27, 84);
        bedroom.addSpawnPoint(-114, 22, 87);
        bedroom.addSpawnPoint(-149, 22, 86);
        bedroom.addSpawnPoint(-147, 22, 76);
        bedroom.addSpawnPoint(-135, 22, 77);
        ghostSpawnZones.add(bedroom);

        GhostSpawnZone gamesRoom = new GhostSpawnZone("Games Room");
        gamesRoom.addSpawnPoint(-164, 22, 82);
        gamesRoom.addSpawnPoint(-159, 22, 75);
        gamesRoom.addSpawnPoint(-158, 22, 85);
        ghostSpawnZones.add(gamesRoom);

        GhostSpawnZone princessRoom = new GhostSpawnZone("Princess Room");
        princessRoom.addSpawnPoint(-61, 39, 154);
        princessRoom.addSpawnPoint(-67, 39, 149);
        princessRoom.addSpawnPoint(-62, 39, 147);
        ghostSpawnZones.add(princessRoom);

        GhostSpawnZone mapRoom = new GhostSpawnZone("Map Room");
        mapRoom.addSpawnPoint(-116, 48, 91);
        mapRoom.addSpawnPoint(-106, 48, 91);
        mapRoom.addSpawnPoint(-106, 48, 101);
        ghostSpawnZones.add(mapRoom);

        GhostSpawnZone storage = new GhostSpawnZone("Storage");
        storage.addSpawnPoint(-90, -12, 63);
        storage.addSpawnPoint(-96, -12, 70);
        storage.addSpawnPoint(-96, -12, 63);
        storage.addSpawnPoint(-129, -15, 74);
        storage.addSpawnPoint(-151, -15, 74);
        storage.addSpawnPoint(-166, -15, 74);
        ghostSpawnZones.add(storage);

        GhostSpawnZone treasury = new GhostSpawnZone("Treasury");
        treasury.addSpawnPoint(-177, -22, 104);
        treasury.addSpawnPoint(-176, -22, 95);
        treasury.addSpawnPoint(-184, -22, 94);
        ghostSpawnZones.add(treasury);

        GhostSpawnZone prison = new GhostSpawnZone("Prison");
        prison.addSpawnPoint(-136, -21, 71);
        prison.addSpawnPoint(-130, -21, 71);
        prison.addSpawnPoint(-131, -21, 80);
        prison.addSpawnPoint(-142, -21, 91);
        prison.addSpawnPoint(-128, -21, 113);
        prison.addSpawnPoint(-124, -21, 110);
        prison.addSpawnPoint(-147, -20, 111);
        ghostSpawnZones.add(prison);

        GhostSpawnZone sewers = new GhostSpawnZone("Sewers");
        sewers.addSpawnPoint(-100, -23, 99);
        sewers.addSpawnPoint(-94, -23, 116);
        sewers.addSpawnPoint(-91, -23, 116);
        ghostSpawnZones.add(sewers);

        GhostSpawnZone cathedral = new GhostSpawnZone("Cathedral");
        cathedral.addSpawnPoint(-76, -23, 154);
        cathedral.addSpawnPoint(-81, -23, 159);
        cathedral.addSpawnPoint(-78, -23, 145);
        ghostSpawnZones.add(cathedral);

        GhostSpawnZone bossRoom = new GhostSpawnZone("Boss Room");
        bossRoom.addSpawnPoint(-144, -20, 132);
        bossRoom.addSpawnPoint(-128, -20, 132);
        bossRoom.addSpawnPoint(-128, -20, 140);
        bossRoom.addSpawnPoint(-144, -20, 140);
        ghostSpawnZones.add(bossRoom);

        GhostSpawnZone destroyedTower = new GhostSpawnZone("Destroyed Tower");
        destroyedTower.addSpawnPoint(-247, -14, 60);
        destroyedTower.addSpawnPoint(-241, -14, 63);
        destroyedTower.addSpawnPoint(-248, -10, 69);
        ghostSpawnZones.add(destroyedTower);

        GhostSpawnZone theater = new GhostSpawnZone("Theater");
        theater.addSpawnPoint(-84, 4, 151);
        theater.addSpawnPoint(-77, 4, 151);
        theater.addSpawnPoint(-77, 4, 145);
        ghostSpawnZones.add(theater);

        ghostSpawnZones.forEach(spawnPoint -> spawnPoint.spawnGhosts(world));
    }

    @Override
    public void stopGameTimer() {
        // Resets both countdown fields even when no game is set up, so a stop during a pause also
        // clears the kept ticksDuration.
        ticksDuration = 0;
        canTimerGo = false;
        // A win still pending is dropped with the game it belongs to.
        winTimer = -1;

        // no game has been set up, so there is nothing to reset
        if (commandSource == null) {
            return;
        }

        // "Ghosts Remaining:" goes back to 0 so that the next round's addGhost calls count from
        // zero. "Deaths:" is kept.
        executeSet(commandSource, "Ghosts Remaining:", 0);

        class_1937 world = commandSource.method_9225();

        // The altar is expected at this fixed position. If it is missing or the block entity is
        // another type, the instanceof skips it.
        class_2586 blockEntity = world.method_8321(new class_2338(-136, -20, 144));

        if (blockEntity instanceof AltarBlockEntity be) {
            be.deactivate();
        }
        world.method_8501(new class_2338(435, -23, 200), class_2246.field_10002.method_9564());

        // Clears whichever of the four stars was placed, since stopGameTimer does not track which
        // one was chosen.
        deleteNetherStars(world);

        ghostSpawnZones.clear();
        infestedStatueSpawnPoints.clear();
        netherStarSpawnPoints.clear();

        // This must run before commandSource is nulled, because fillGate reads the world through
        // it.
        fillGate(false);

        commandSource = null;
    }

    // opens (air) or closes the gate in front of the boss room
    private void fillGate(boolean air) {
        // Needs a non-null commandSource, so it works only between setup or start and stop.
        var world = commandSource.method_9225();
        var state = air ? class_2246.field_10124.method_9564() : class_2246.field_10576.method_9564();

        // The gate is a stepped shape at z 149: a 5 by 4 base (x -138 to -134, y -20 to -17), a 3
        // by 3 middle, then a 1 by 2 top, 31 blocks in all.
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 4; y++) {
                world.method_8652(new class_2338(-138 + x, -20 + y, 149), state, 3);
            }
        }

        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                world.method_8652(new class_2338(-137 + x, -16 + y, 149), state, 3);
            }
        }

        for (int y = 0; y < 2; y++) {
            world.method_8652(new class_2338(-136, -13 + y, 149), state, 3);
        }
    }


    @Override
    public void setupGame(CommandContext<class_2168> ctx) {
        // Both names start at 0 through executeSet.
        List<String> names = new ArrayList<>();
        names.add("Deaths:");
        names.add("Ghosts Remaining:");

        // The objective is created before getObjective looks it up, so the lookups on the next two
        // lines find it.
        executeAddObjective(ctx.getSource(), class_2561.method_43470("GhostBusters"));
        executeSet(ctx.getSource(), names, getObjective(ctx));
        executeSetDisplay(ctx.getSource(), getObjective(ctx));

        // Storing the source here lets stopGameTimer, showTitle and checkGhostsRemaining run
        // before any startGameTimer.
        commandSource = ctx.getSource();
    }

    @Override
    public void winGame() {
        // Only arms the delay; onTick shows "You won!" and calls stopGameTimer once it reaches 0.
        winTimer = 60;
    }

    @Override
    public void pauseTimer() {
        // Stops the countdown but keeps ticksDuration. Nothing here sets canTimerGo back to true.
        canTimerGo = false;
        fillGate(true);

        // The boss is added to the world first and then given the fixed vector (-136, -62, 103).
        GhostBossEntity entity = new GhostBossEntity(ModEntities.GHOST_BOSS, commandSource.method_9225());
        commandSource.method_9225().method_8649(entity);
        entity.method_33574(new class_243(-136, -62, 103));
    }

    @Override
    public void addKill(class_269 scoreboard) throws CommandSyntaxException {
        // For example, with 1 ghost left the score drops to 0 and the title below is shown.
        executeRemove(scoreboard, "Ghosts Remaining:", scoreboard.method_1170("ghost-busters"));

        if (checkGhostsRemaining()) {
            showTitle("You have taken another step towards purification!");
        }
    }

    @Override
    public void addDeath(class_269 scoreboard) {
        executeAdd(scoreboard, "Deaths:", scoreboard.method_1170("ghost-busters"));
    }

    @Override
    public void addGhost(class_269 scoreboard) {
        executeAdd(scoreboard, "Ghosts Remaining:", scoreboard.method_1170("ghost-busters"));
    }

    @Override
    public void showTitle(String text) throws CommandSyntaxException {
        List<class_3222> players = commandSource.method_9225().method_18456();
        executeTitle(commandSource, players, class_2561.method_43470(text), class_5904::new);
    }

    @Override
    public boolean checkGhostsRemaining() {
        // Reads the objective from the commandSource server's scoreboard, not from a scoreboard
        // passed in, so commandSource must be set.
        return executeGet(commandSource, "Ghosts Remaining:") == 0;
    }

    private static void executeAdd(class_269 scoreboard, String target, class_266 objective){
        // Read and write by one, with no bound: executeRemove on 0 gives -1, which
        // checkGhostsRemaining does not treat as 0.
        class_267 scoreboardPlayerScore = scoreboard.method_1180(target, objective);
        scoreboardPlayerScore.method_1128(scoreboardPlayerScore.method_1126() + 1);
    }

    private static void executeRemove(class_269 scoreboard, String target, class_266 objective){
        class_267 scoreboardPlayerScore = scoreboard.method_1180(target, objective);
        scoreboardPlayerScore.method_1128(scoreboardPlayerScore.method_1126() - 1);
    }

    public String getTimeText(long ticks){
        int totalSeconds = (int)(ticks / 20);
        int minutes = (int)Math.floor(totalSeconds / 60f);
        int secondsLeft = totalSeconds - (minutes * 60);

        return minutes + ":" + secondsLeft;
    }

    private static void executeSet(class_2168 source, List<String> targets,  class_266 objective){
        class_2995 scoreboard = source.method_9211().method_3845();
        for (String targetName : targets) {
            class_267 scoreboardPlayerScore = scoreboard.method_1180(targetName, objective);
            scoreboardPlayerScore.method_1128(0);
        }
    }

    private static void executeSet(class_2168 source, String target, int val){
        // Always writes to the "ghost-busters" objective, which executeAddObjective creates in
        // setupGame.
        class_267 scoreboardPlayerScore = source.method_9211().method_3845().method_1180(target, source.method_9211().method_3845().method_1170("ghost-busters"));
        scoreboardPlayerScore.method_1128(val);
    }

    private static int executeGet(class_2168 source, String target) {
        class_267 scoreboardPlayerScore = source.method_9211().method_3845().method_1180(target, source.method_9211().method_3845().method_1170("ghost-busters"));
        return scoreboardPlayerScore.method_1126();
    }

    private static void executeSetDisplay(class_2168 source, class_266 objective) {
        class_2995 scoreboard = source.method_9211().method_3845();
        // slot 1 is the sidebar
        scoreboard.method_1158(1, objective);
    }

    private static void executeAddObjective(class_2168 source, class_2561 displayName) {
        class_2995 scoreboard = source.method_9211().method_3845();
        // The display name is taken from the argument, while the objective ID "ghost-busters" is
        // the one every helper looks up.
        // A second setup keeps the objective that the first one added.
        if (scoreboard.method_1170("ghost-busters") == null) {
            scoreboard.method_1168("ghost-busters", class_274.field_1468, displayName, class_274.field_1468.method_1227());
        }
        scoreboard.method_1151();
    }

    private static void executeTimes(Collection<class_3222> targets) {
        // One packet object is built and sent to every player.
        class_5905 titleFadeS2CPacket = new class_5905(0, 10, 0);
        for (class_3222 serverPlayerEntity : targets) {
            serverPlayerEntity.field_13987.method_14364(titleFadeS2CPacket);
        }
    }

    private static void executeTitle(class_2168 source, Collection<class_3222> targets, class_2561 title, Function<class_2561, class_2596<?>> constructor) throws CommandSyntaxException {
        for (class_3222 serverPlayerEntity : targets) {
            // The text is resolved separately for each player with the source and that player,
            // then the constructor wraps it into the packet sent through field_13987.
            serverPlayerEntity.field_13987.method_14364(constructor.apply(class_2564.method_10881(source, title, serverPlayerEntity, 0)));
        }
    }

    private static void executeTitle(List<class_3222> targets, class_2561 title) {
        for (class_3222 serverPlayerEntity : targets) {
            // Sends plain text with the flag true through each player's method_7353, with no
            // per-player resolving.
            serverPlayerEntity.method_7353(title, true);
        }
    }

    private static class_266 getObjective(CommandContext<class_2168> context) {
        // This is only called after executeAddObjective, so the lookup finds the objective.
        class_2995 scoreboard = context.getSource().method_9211().method_3845();
        return scoreboard.method_1170("ghost-busters");
    }
}
