/*
 * Holds one drug category's display name and numeric ID.
 */
package com.selrador.drug;

public class Category {

	public String persianName;
	public int	ID;
	
}
