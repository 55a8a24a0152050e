/*
 * Holds one drug's name and numeric ID for list display.
 */
package com.selrador.drug;

public class Drugs {

	public String drugName;
	public int	ID;
}
