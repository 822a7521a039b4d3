package com.example.livesupportchat;

/**
 * Endpoint URLs for the server calls. All share one host and the app/ path, so moving the server
 * means editing every entry. The fields are static but not final, so any code can reassign them.
 */
public class ServerLink {

  // User ------------------------------------------------------------------------------------------

    public static String user_account_info_loda = "https://api.supportchat.example/app/user_account_info_loda.php";

    public static String group_loda = "https://api.supportchat.example/app/group_loda.php";
    public static String support_chat_user_load = "https://api.supportchat.example/app/support_chat_user_load.php";
    public static String group_member_info_loda = "https://api.supportchat.example/app/group_member_info_loda.php";
    /**
     * This one sits under the Notificatio/ subfolder, unlike the other endpoints.
     */
    public static String fcm_token_update = "https://api.supportchat.example/app/Notificatio/fcm_token_update.php";


    public static String support_chat_post = "https://api.supportchat.example/app/support_chat_post.php";
    public static String support_chat_load = "https://api.supportchat.example/app/support_chat_load.php";

    public static String delete_chat = "https://api.supportchat.example/app/delete_chat.php";


    public static String group_chat_post = "https://api.supportchat.example/app/group_chat_post.php";
    public static String group_chat_loda = "https://api.supportchat.example/app/group_chat_loda.php";
    public static String group_chat_delete = "https://api.supportchat.example/app/group_chat_delete.php";
    public static String password_update = "https://api.supportchat.example/app/password_update.php";

}
