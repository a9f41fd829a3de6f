package com.branodex.createpositional;

/**
 * Holds no settings, and nothing in the shown code reads from this class.
 */
public class Config {
}
