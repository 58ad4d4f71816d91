/*
 * Three serializable constants naming the ways an account can log in.
 */
package br.com.cynorel.useraccount.data;

import java.io.Serializable;

public enum LoginMethod implements Serializable 
{
    FACEBOOK, GOOGLE, MOVING
}
