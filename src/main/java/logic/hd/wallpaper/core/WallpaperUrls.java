/*
 * Holds the JSON feed address for each wallpaper category, plus three fields that record which
 * category is current. Every field is public static and not final, so any code can read or
 * reassign them, and a change is seen everywhere in the process. The three current-category fields
 * keep no link to one another: setting one leaves the others as they were.
 */
package logic.hd.wallpaper.core;

public class WallpaperUrls {

    /**
     * Every feed constant uses the same plain-HTTP host and directory and differs only in its
     * .json file name, so adding a category means adding another constant in this pattern.
     */
    public static String SPRING_URL = "http://content-host.example/hdwallpaper/json/spring.json";
    public static String WINTER_URL = "http://content-host.example/hdwallpaper/json/winter.json";
    public static String FUNNY_URL = "http://content-host.example/hdwallpaper/json/funny.json";
    public static String BIRTHDAY_URL = "http://content-host.example/hdwallpaper/json/birthday.json";
    public static String BOLLYWOOD_URL = "http://content-host.example/hdwallpaper/json/bollywood.json";
    public static String NEON_URL = "http://content-host.example/hdwallpaper/json/neon.json";
    /**
     * Starts at 1 and keeps that value until some code assigns another.
     */
    public static int SELECTED_CATEGORY = 1;
    /**
     * Null until assigned, so any reader that runs before that gets null.
     */
    public static String CURRENT_URL;
    /**
     * Like CURRENT_URL, null until assigned.
     */
    public static String CURRENT_TITLE;
    public static String LOVE_URL = "http://content-host.example/hdwallpaper/json/love.json";
    public static String FLOWER_URL = "http://content-host.example/hdwallpaper/json/flower.json";
    public static String GOD_URL = "http://content-host.example/hdwallpaper/json/god.json";
    public static String VEHICLE_URL = "http://content-host.example/hdwallpaper/json/vehicle.json";
    public static String RAIN_URL = "http://content-host.example/hdwallpaper/json/rain.json";
    public static String NIGHT_URL = "http://content-host.example/hdwallpaper/json/night.json";
    public static String NATURE_URL = "http://content-host.example/hdwallpaper/json/nature.json";
    public static String INSPIRED_URL = "http://content-host.example/hdwallpaper/json/inspired.json";
    public static String BIRDS_URL = "http://content-host.example/hdwallpaper/json/birds.json";
    public static String ANIMAL_URL = "http://content-host.example/hdwallpaper/json/animal.json";
    public static String LATEST_URL = "http://content-host.example/hdwallpaper/json/latest.json";
    public static String ABSTRACT_URL = "http://content-host.example/hdwallpaper/json/abstract.json";
    public static String ASTRONOMY_URL = "http://content-host.example/hdwallpaper/json/astronomy.json";
    public static String AUTUMN_URL = "http://content-host.example/hdwallpaper/json/autumn.json";
    public static String KIDS_URL = "http://content-host.example/hdwallpaper/json/kids.json";
    public static String BLUE_URL = "http://content-host.example/hdwallpaper/json/blue.json";
    public static String BOKEH_URL = "http://content-host.example/hdwallpaper/json/bokeh.json";
    public static String COLORFUL_URL = "http://content-host.example/hdwallpaper/json/colorful.json";
    public static String FASHION_URL = "http://content-host.example/hdwallpaper/json/fashion.json";
    public static String FOODS_URL = "http://content-host.example/hdwallpaper/json/foods.json";
    public static String GIRLS_URL = "http://content-host.example/hdwallpaper/json/girls.json";
    public static String MENS_URL = "http://content-host.example/hdwallpaper/json/mens.json";
    public static String FILMY_URL = "http://content-host.example/hdwallpaper/json/filmy.json";
    /**
     * The file name is spelled differently from the field name; requests use the string exactly as
     * written, so it must match the file on the server.
     */
    public static String INTERIOR_URL = "http://content-host.example/hdwallpaper/json/intiror.json";
    public static String OCEAN_URL = "http://content-host.example/hdwallpaper/json/ocean.json";
    public static String SHIP_URL = "http://content-host.example/hdwallpaper/json/ship.json";
}
