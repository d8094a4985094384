/*
 * Names the kinds of social network login on offer.
 */
package com.mivetec.filmhuntutils;

/**
 * The social networks SocialNetworkBroker can hand out.
 */
public enum LoginType {
	FB,
	TWITTER;
}
