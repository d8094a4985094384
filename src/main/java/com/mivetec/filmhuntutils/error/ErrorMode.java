/*
 * Names outcome codes for network and storage checks, file creation, social login, logout,
 * sharing, value fetches and user detail and score inserts; many come as success/failure pairs.
 */
package com.mivetec.filmhuntutils.error;

public enum ErrorMode {
    NO_NETWORK ,
    NO_EXT_STORAGE ,
    NO_EXT_STORAGE_WRITE_PERMISSION ,
    READ_WRITE_PERMISSION_ON_EXT_STORAGE ,
    FILE_CREATION_FAILED ,
    FILE_CREATION_SUCCESS ,
    SOCIAL_LOGIN_FAILED ,
    SOCIAL_LOGIN_SUCCESS ,
    SOCIAL_LOGOUT_FAILED ,
    SOCIAL_LOGOUT_SUCCESS ,
    SOCIAL_SHARE_SUCCESS ,
    SOCIAL_SHARE_FAILED ,
    SOCIAL_VALUE_GET_SUCCESS ,
    SOCIAL_VALUE_GET_FAILED ,
    USER_DETAILS_INSERT_SUCCESS ,
    USER_DETAILS_INSERT_FAILED ,
    USER_SCORE_INSERT_FAILED ,
    USER_SCORE_INSERT_SUCCESS
}
