package com.talvora;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

// aapt writes the ids it gave in target/aapt/R.txt; the code reads them from the hand-written R.
public class ResourceIdsTest {

	@Test
	public void aaptGivesEachResourceTheIdOfR() throws Exception {
		for (String line : Files.readAllLines(Paths.get("target/aapt/R.txt"))) {
			String[] symbol = line.split(" ");
			assertEquals(line, Integer.decode(symbol[3]).intValue(),
					Class.forName("com.talvora.R$" + symbol[1]).getField(symbol[2]).getInt(null));
		}
	}
}
