// Stand-in for LogBlock's queue of logged block changes; FastBreak only holds it.
package de.diddiz.LogBlock;

public class Consumer {
}
