/*
 * Stand-in for OvalShape (uk.co.deanwild.materialshowcaseview.shape): an oval around the target.
 */
package uk.co.deanwild.materialshowcaseview.shape;

public class OvalShape implements Shape {
}
