/*
 * Listens for player-driven Bukkit events and turns each into one line naming the event, the
 * player and a few details. Every handler builds its text and passes it to logEvent with the event
 * and the acting player. logEvent sends the line to whichever outputs the static NSA flags switch
 * on, and those flags are assigned only in NSA.onEnable. The interact handler defers a cookie
 * check to a scheduled task, and the damage handler chooses which side to report.
 */
package valsaro.importantfiles;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerChatTabCompleteEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEditBookEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRegisterChannelEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.event.player.PlayerUnleashEntityEvent;

public class Watcher implements Listener {
	
	/**
	 * Each flag is tested on its own, so any mix of the three outputs, or none, receives the line.
	 * getEventName gives the simple class name by default, so a join by Steve produces
	 * "[PlayerJoinEvent] Steve has joined the server".
	 */
	public void logEvent(String message, Event e, Player p){
		String name = e.getEventName();
		if(NSA.logPlayer)
			Logger.logPlayer(p, "[" + name + "] " + p.getName()+ " " + message);
		if(NSA.logGlobal)
			Logger.logGlobal("[" + name + "] " + p.getName()+ " " + message);
		if(NSA.logConsole)
			NSA.logger.info("[" + name + "] " + p.getName()+ " " + message);
	}
	
	@EventHandler
	public void onPlayerJoinEvent(PlayerJoinEvent e){
		logEvent("has joined the server", e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerQuitEvent(PlayerQuitEvent e){
		logEvent("has quit the server", e, e.getPlayer());
	}
	
	/**
	 * This event is usually fired off the main server thread, so logEvent and its outputs are
	 * reached from that thread here.
	 */
	@EventHandler
	public void onAsyncPlayerChatEvent(AsyncPlayerChatEvent e){
		logEvent("has sent chat message: " + e.getMessage(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerBedEnterEvent(PlayerBedEnterEvent e){
		// The bed's block coordinates are whole numbers floored from its location, matching the
		// block the player clicked.
		logEvent("has entered a bed at " + e.getBed().getLocation().getBlockX() + "," +e.getBed().getLocation().getBlockY() + "," +e.getBed().getLocation().getBlockZ(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerBedLeaveEvent(PlayerBedLeaveEvent e){
		logEvent("has left a bed at " + e.getBed().getLocation().getBlockX() + "," +e.getBed().getLocation().getBlockY() + "," +e.getBed().getLocation().getBlockZ(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerBucketEmptyEvent(PlayerBucketEmptyEvent e){
		// The coordinates are those of the block clicked with the bucket, which can differ from
		// the block the liquid goes into.
		logEvent("has emptied a bucket at " + e.getBlockClicked().getX() + "," +e.getBlockClicked().getY() + "," + e.getBlockClicked().getZ(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerBucketFillEvent(PlayerBucketFillEvent e){
		logEvent("has filled a bucket at " + e.getBlockClicked().getX() + "," +e.getBlockClicked().getY() + "," + e.getBlockClicked().getZ(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerChangedWorldEvent(PlayerChangedWorldEvent e){
		logEvent("has changed from "+ e.getFrom()+ " to unknown", e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerChatTabCompleteEvent(PlayerChatTabCompleteEvent e){
		logEvent("has completed tab event: \"" + e.getChatMessage()+"\"", e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerCommandPreprocessEvent(PlayerCommandPreprocessEvent e){
		// getMessage is the raw command line as typed, including the leading slash and any
		// arguments, for example "/home base".
		logEvent("command preprocess, command: "+ e.getMessage(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerDropItemEvent(PlayerDropItemEvent e ){
		logEvent("has dropped " + e.getItemDrop().getItemStack().getType().name(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerPickupItemEvent(PlayerPickupItemEvent e ){
		logEvent("has picked up " + e.getItem().getItemStack().getType().name(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerEditBookEvent(PlayerEditBookEvent e){
		// Reads the new meta, which is the book after the edit; an untitled book's title
		// concatenates as "null".
		logEvent("has edited a book title: " + e.getNewBookMeta().getTitle() + " pagecount: " + e.getNewBookMeta().getPageCount(), e, e.getPlayer());
	}

	@EventHandler
	public void onPlayerEggThrowEvent(PlayerEggThrowEvent e){
		logEvent("has thrown an egg hatching:" + e.isHatching(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerExpChangeEvent(PlayerExpChangeEvent e){
		logEvent("has changed exp, amount: "+ e.getAmount(), e , e.getPlayer());
	}
	
	
	@EventHandler
	public void onPlayerFishEvent(PlayerFishEvent e){
		// getHook is the fishing hook entity, and its toString is what gets appended.
		logEvent("has fished, caugt fish: " + e.getHook(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerGameModeChangeEvent(PlayerGameModeChangeEvent e){
		logEvent("has changed gamemode, new gamemode: "+ e.getNewGameMode(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerInteractEntityEvent(PlayerInteractEntityEvent e){
		logEvent("has interacted with an entity at " + e.getRightClicked().getLocation().getBlockX()+","+e.getRightClicked().getLocation().getBlockY()+","+e.getRightClicked().getLocation().getBlockZ(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerItemBreakEvent(PlayerItemBreakEvent e){
		logEvent("has broken an item, item: " + e.getBrokenItem().getType().name(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerItemConsumeEvent(PlayerItemConsumeEvent e){
		logEvent("has comsumed an item, item: "+ e.getItem().getType().name(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerItemHeldEvent(PlayerItemHeldEvent e){
		// getNewSlot is the hotbar index the player switches to, from 0 to 8.
		logEvent("has held an item, slot: "+ e.getNewSlot(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerKickEvent(PlayerKickEvent e){
		logEvent("has been kicked, reason: " + e.getReason(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerLevelChangeEvent(PlayerLevelChangeEvent e){
		logEvent("has changed level, previous level: "+ e.getOldLevel() + " new level:" + e.getNewLevel(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerPortalEvent(PlayerPortalEvent e){
		// Both ends are floored to block coordinates, so a from location of (10.7, 64.0, -3.2) is
		// written as {10,64,-4}.
		logEvent("has entered a portal, from location: {" + e.getFrom().getBlockX()+","+ e.getFrom().getBlockY() + "," + e.getFrom().getBlockZ() + "} to {" +e.getTo().getBlockX()+","+ e.getTo().getBlockY() + ","+e.getTo().getBlockZ() + "}", e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerRegisterChannelEvent(PlayerRegisterChannelEvent e){
		logEvent("has registered a channel, channel: "+ e.getChannel(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerRespawnEvent(PlayerRespawnEvent e){
		logEvent("has respawned", e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerShearEntityEvent(PlayerShearEntityEvent e){
		logEvent("has sheared an entity, type: " + e.getEntity().getType().name(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerTeleportEvent(PlayerTeleportEvent e){
		logEvent("has teleported, from: {" + e.getFrom().getBlockX()+","+ e.getFrom().getBlockY() + "," + e.getFrom().getBlockZ() + "} to {" +e.getTo().getBlockX()+","+ e.getTo().getBlockY() + ","+e.getTo().getBlockZ() + "}", e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerToggleFlightEvent(PlayerToggleFlightEvent e){
		logEvent("has toggled flight, is flying: "+ e.isFlying(), e, e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerToggleSprintEvent(PlayerToggleSprintEvent e){
		logEvent("has toggled sprint, sprinting:" + e.isSprinting(), e , e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerUnleashEntityEvent(PlayerUnleashEntityEvent e){
		logEvent("has unleashed an entity, type: " + e.getEntity().getType().name() + " reason: " + e.getReason(), e, e.getPlayer() );
	}
	
	@EventHandler
	public void onBlockBreakEvent(BlockBreakEvent e){
		// Only the breaking player is reported; stone broken at (5,70,-2) gives "location:
		// {5,70,-2} block type: STONE".
		logEvent("has broken a block, location: {"+e.getBlock().getX()+ "," + e.getBlock().getY() + "," + e.getBlock().getZ()+"} block type: " + e.getBlock().getType().name(), e, e.getPlayer());
	}
	
	/**
	 * Snapshots the food level and stack size when a player interacts while holding a cookie, so
	 * they can be compared later to tell whether it was eaten. Interactions with any other item
	 * schedule nothing.
	 */
	@EventHandler
	public void onPlayerInteractEvent(final PlayerInteractEvent e){
		final Player p = e.getPlayer();
		if(e.getPlayer().getItemInHand().getType() == Material.COOKIE){
			final int foodLevel = p.getFoodLevel();
			final int amount = p.getItemInHand().getAmount();
			// Check later whether the cookie was actually eaten
			NSA.plugin.getServer().getScheduler().scheduleSyncDelayedTask(NSA.plugin, new Runnable() {
				@Override
				public void run() {
					// Both must hold: food rose and the held stack shrank. For example, food 14
					// with 5 cookies before and food 16 with 4 after passes. The check reads
					// whatever the player holds when it runs.
					if(p.getFoodLevel() > foodLevel && p.getItemInHand().getAmount() < amount){
						logEvent("has eaten a cooke at location: {"+p.getLocation().getBlockX()+","+p.getLocation().getY()+","+p.getLocation().getZ()+"}", e, p);
					}
				}
			}, 90L);
		}
	}
	
	/**
	 * If the damager is a player, that branch wins, so a hit by one player on another appears
	 * once, as the attacker's message. Otherwise a player victim is reported with the damager's
	 * type. Projectile damage has the projectile as damager, so it reaches only the second branch.
	 */
	@EventHandler
	public void onEntityDamageByEntityEvent(EntityDamageByEntityEvent e){
		if(e.getDamager() instanceof Player){
			Player p = (Player) e.getDamager();
			// getEntityType is the victim's type, while the location is the attacker's, with X
			// floored and Y and Z written as raw doubles.
			logEvent("has damaged a " + e.getEntityType().name() + " at location: {"+p.getLocation().getBlockX()+","+p.getLocation().getY()+","+p.getLocation().getZ()+"}", e , p);
		}else
		if(e.getEntity() instanceof Player){
			Player p = (Player) e.getEntity();
			logEvent("has been damaged by " + e.getDamager().getType().name() +" at location: {"+p.getLocation().getBlockX()+","+p.getLocation().getY()+","+p.getLocation().getZ()+"}", e, p);
		}
	}
	
}
