/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.brimedex.Model;

public class FiledonoffModel {
}
