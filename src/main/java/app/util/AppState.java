/*
 * Keeps state shared across screens in static fields: the selected position, the text size (21 by
 * default), the database, item lists and search text.
 */
package app.util;

import java.util.ArrayList;

import noble.ipcingujarati.ContentItem;
import noble.ipcingujarati.DatabaseHelper;

public class AppState {
    public static int position = 0;
    public static int textSize = 21;
    public static DatabaseHelper database;
    public static ArrayList<ContentItem> items;
    public static ArrayList<ContentItem> currentItems;
    public static String searchText = "";
}
