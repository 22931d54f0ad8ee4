// Stand-in for the Bukkit API.
package org.bukkit;

public class ChatColor {

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Uppercase codes stay untranslated here, unlike Bukkit, which accepts both cases.
        return textToTranslate.replaceAll(altColorChar + "([0-9a-fk-or])", "\u00a7$1");
    }
}
