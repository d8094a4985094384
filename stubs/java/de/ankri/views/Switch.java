// Stand-in for the de.ankri.views Switch widget library, which no registry serves here.
// SettingsActivity only declares a field of this type, so the type is all it holds.
package de.ankri.views;

public class Switch {
}
