/*
 * Maps each integer sent for a contract action, here 1 or 2, to a constant. The nested Adapter,
 * bound through JsonAdapter, writes a constant as its bare number and reads a number back through
 * fromValue, so JSON carries 2 rather than NUMBER_2.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedCeCaContractAction.Adapter.class)
public enum MISAWSDomainSharedCeCaContractAction {
	NUMBER_1(1),

	NUMBER_2(2);

	private Integer value;

	MISAWSDomainSharedCeCaContractAction(Integer value) {
		this.value = value;
	}

	/**
	 * Scans values() in order and returns the constant whose value equals the argument; 3 or null
	 * matches none and throws IllegalArgumentException, which also aborts Gson parsing.
	 */
	public static MISAWSDomainSharedCeCaContractAction fromValue(Integer value) {
		for (MISAWSDomainSharedCeCaContractAction b : MISAWSDomainSharedCeCaContractAction.values()) {
			if (b.value.equals(value)) {
				return b;
			}
		}
		throw new IllegalArgumentException(MiscUtilsKt.concatIntegerWrapper("Unexpected value '", value, "'"));
	}

	public Integer getValue() {
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}

	public static class Adapter extends TypeAdapter<MISAWSDomainSharedCeCaContractAction> {
		@Override
		public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedCeCaContractAction enumeration) throws IOException {
			jsonWriter.value(enumeration.getValue());
		}

		@Override
		public MISAWSDomainSharedCeCaContractAction read(final JsonReader jsonReader) throws IOException {
			Integer value = jsonReader.nextInt();
			return MISAWSDomainSharedCeCaContractAction.fromValue(value);
		}
	}
}
