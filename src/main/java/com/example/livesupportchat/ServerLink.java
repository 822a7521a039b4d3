package com.example.livesupportchat;

/**
 * Endpoint URLs for the server calls. All share one base address, read once from the system
 * property livesupportchat.server, so moving the server takes only that setting. The fields are
 * static but not final, so any code can reassign them.
 */
public class ServerLink {
    private static final String BASE = System.getProperty("livesupportchat.server", "https://api.supportchat.example/app/");

  // User ------------------------------------------------------------------------------------------

    public static String user_account_info_loda = BASE + "user_account_info_loda.php";

    public static String group_loda = BASE + "group_loda.php";
    public static String support_chat_user_load = BASE + "support_chat_user_load.php";
    public static String group_member_info_loda = BASE + "group_member_info_loda.php";
    /**
     * This one sits under the Notificatio/ subfolder, unlike the other endpoints.
     */
    public static String fcm_token_update = BASE + "Notificatio/fcm_token_update.php";


    public static String support_chat_post = BASE + "support_chat_post.php";
    public static String support_chat_load = BASE + "support_chat_load.php";

    public static String delete_chat = BASE + "delete_chat.php";


    public static String group_chat_post = BASE + "group_chat_post.php";
    public static String group_chat_loda = BASE + "group_chat_loda.php";
    public static String group_chat_delete = BASE + "group_chat_delete.php";
    public static String password_update = BASE + "password_update.php";

}
