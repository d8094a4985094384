package com.mivetec.filmhuntbl.inteface;

import android.graphics.Bitmap;

import java.util.List;

public interface ISocialNetwork {
    /**
     * This method is used to log into particular social network
     * @param context
     */
    void login(Object context);
    /**
     * This method is used to logout from particular social network
     */
    void logout();


    //Inquiry
    /**
     * This method is used to fetch profile information of particular social network
     */
    void getProfile();
    /**
     * This method is used to fetch contacts of particular social network
     */
    List<String> getContacts();

    /**
     * Returns the picture stored for the logged-in profile.
     */
    Bitmap getProfilePic();
    void getFeeds();
    /**
     * In FacebookObject, type 1 uploads an image file path and type 2 posts status text. Other
     * types do nothing.
     */
    void publish(int type, String content);

    //Subscription
    /**
     * This method is used to subscribe to particular social network Feeds
     */
    void subscribeFeeds();
    /**
     * This method is used to unsubscribe from particular social network Feeds
     */
    void unSubscribeFeeds();

}
