/*
 * Stand-in for Shape (uk.co.deanwild.materialshowcaseview.shape): the outline a showcase gives
 * its target.
 */
package uk.co.deanwild.materialshowcaseview.shape;

public interface Shape {
}
