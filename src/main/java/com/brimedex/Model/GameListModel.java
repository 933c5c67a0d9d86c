/*
 * Declares an empty model class with no fields or behavior.
 */
package com.brimedex.Model;

public class GameListModel
{
}
