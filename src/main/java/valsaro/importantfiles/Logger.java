/*
 * Appends timestamped lines to a per-player log or to global.log in the plug-in's data folder, all
 * through one method that opens, appends to and closes the file on each call.
 */
package valsaro.importantfiles;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;

import org.bukkit.entity.Player;

public class Logger {
	
	public static void logPlayer(Player p, String message){
		write(new File(NSA.plugin.getDataFolder(), "players/" + p.getName() + ".log"), message);
	}
	
	public static void logGlobal(String message){
		write(new File(NSA.plugin.getDataFolder(), "global.log"), message);
	}
	
	// Synchronized, because chat events arrive off the main thread.
	static synchronized void write(File file, String message){
		file.getParentFile().mkdirs();
		try(FileWriter out = new FileWriter(file, StandardCharsets.UTF_8, true)){
			// %tF %<tT uses one argument for both the date and the time, so every line starts with
			// the same 20-character prefix, trailing space included.
			out.write(String.format("%tF %<tT ", LocalDateTime.now()) + message + System.lineSeparator());
		}catch(IOException e){
			NSA.logger.warning("Could not write " + file + ": " + e.getMessage());
		}
	}
	
}
