package com.evdalia.skieye;

/**
 * Holds a single static table of opaque sixteen-character hex keys and nothing else; no code in
 * this class reads or indexes it.
 */
public class WeatherConditions2 {

	/**
	 * The array is public, static and not final, so any caller can replace it or change its
	 * entries in place. Entries are not unique, because the same key appears at two positions, so
	 * a lookup by value cannot map back to one position. Any code that relies on a position has to
	 * keep the order of this list exactly as it is.
	 */
	public static String[] conditionKeys = { "cb373fab2dce64a1", "53b9ed28533abd39",
			"cd8027b0689b27e9", "cd44f9b2a6dec4f0", "1e05c1c61883c708",
			"28886bffa4edec21", "1a64529d4b9482d4", "f3b3d440bf2e0ff2",
			"41771c266e9a5e2a", "9891aef03aad6821", "076959a155419b24",
			"44cfed24f8af2b51", "ed856156956c73cb", "4eef69123fa4e5e8",
			"d55f337225dab82a", "2471bd678d2bca46", "9a53ea040f9670ba",
			"d5fdfd515313cf66", "ca69c94755ad80d8", "5e267e75ad438584",
			"7d01a367a1cdfa23", "cddd9ce577ddd461", "97dfb0a79164f2bd",
			"e7a9734133f7fcc4", "91e9dcce397140f7", "42af8ff7fe38e94d",
			"f3fd8bea9094fbbe", "48cffa60ca3f191e", "268575841f506e26",
			"d2f56e04a753106e", "becf44893c3132b0", "49bddf9ab95ad963",
			"459a5e28b51a83ea", "e622ef216fdc6071", "62b0f6079a76b312",
			"6286992d2b4e4d2f", "d32f6727d5e81b5c", "3d781f9a08417f23",
			"6951ac051319e411", "083bce1ca4a60458", "47f8cf1db47d259a",
			"e6f89abd0609824f", "808d08d2ddc3db8a", "d67f80f85138ae64",
			"cbc4259eb5ead8e6", "11a086001a80939a", "5bf7212c03331585",
			"61264d09a219d7b7", "226355170ca20457", "c8d79ff55312a5af",
			"844ff4a6cd7f93ef", "2d2982e6480beeb1", "e98674f3a258e06d",
			"7e973ca5108a2dd4", "2f4e196ef88be9b8", "580c5cfa3121d8da",
			"eeda046d346976a5", "b249045f9e54a0b7", "ff91a912b2335e21",
			"370e85d834394176", "3108c19d424ec32d", "11fe69c7b919a6eb",
			"4dcc1270798dacff", "d79a99b9238a264d", "a954c6140e1b71b8",
			"8901c4990edd957e", "3b4f4ec44f549cb3", "8582a811e115f847",
			"99fca3d222709350", "9121dbdb2a689bd4", "18a9ae5c53ba454e",
			"d68c2aa6b0ba6247", "fc74a10da0a9b0ad", "9de43314d7f634e1",
			"14aba236c05368f5", "70f76c4b6984f229", "478ad6ae240df644",
			"1e94b951880a9226", "ccb7bf3ca027ece3", "8cddccaf8f132377",
			"742e660d36f68aa1", "8348b4780c6d0258", "2aabb40a5585474e",
			"0e23cad72d099941", "1530bd7cdd0d48ba", "eef6fa52b47e06e6",
			"3423b44daac7fbd3", "3d3f0f6e73892bd2", "1fd73f43de6c8a35",
			"3a189189eded040d", "ea30d9a74602ee5f", "e782614e67157c8e",
			"90851d74f8862e68", "1a129babaf3dba6d", "1960cc7a212c3fa7",
			"2e9bbc8352300b2e", "f6390a63841d1d3e", "00be23af6a1020cd",
			"1650140ab47c17c7", "8b52fc846c55534f", "1c732b7b97db952f",
			"bbf285257d811c5b", "c1777cb9abf44f31", "cbe502c7299de4fe",
			"ca148ed56ea69258", "617fa3e7e18c767c", "d4c58ebb429f4910",
			"29cb2a7dc543cfd9", "0b2c6d76baa9df95", "eadafebf4a46e256",
			"4f76fd39726c0755", "ee0ae25d3da82f1d", "1b8cbc0c345b4b85",
			"acc2009f52598c67", "a8abc6e3ce33f66b", "2a0a7ec1885fe613",
			"e7797c6c936dd1bf", "f18fa1b3b9e7dc5c", "871ac2d77a076424",
			"bd06659048c94823", "659e516099d6753a", "d78b8dbb39a502c0",
			"ed1cbdf319d6f48b", "5fcf7426bca50a2d", "ab0fea9e57748f5c",
			"4a471d2e93f8db98", "013ecc1eb1946cc8", "3c45129a99ad3521",
			"7d05ec39b71c2ce8", "46ff2fb652945917", "79b9871300bf0fa5",
			"b077cfe3bcb04099", "8ab64b018d6ddc40", "14e51d6e4a002d75",
			"dda5db597a6cce3d", "63db4173725d1fe6", "f096134518cc0f5f",
			"32f9e80bad3acf5e", "d99de6eb65faec5c", "88483ed1105b7771",
			"1c6687d8627814f5", "d85bb7876ec8b004", "79f314c37bfcd6cc",
			"1a5053ea003da3b2", "b77f272e539eb28d", "b7677dd640dc631b",
			"23896b2a5063f592", "2841579f39ec8380", "94d07a27893ab2df",
			"ebef9f20a991a60d", "b917b4411bcac8b1", "0697e82062d5f70e",
			"1dbf52f00b0af017", "4493905ea745d507", "14b2cca348bed66c",
			"faeb8918006e1ae9", "2932699c815d8156", "6c62da5904e26c4d",
			"25588c86c76f2cdc", "3c5ab4dba9d0ef00", "086217e5dac66a70",
			"b7bb99a583354fd1", "cc27c99fbc95adb1", "7e471a79c4f572fc",
			"f3330c7ce7b25493", "b48947fef4bc69c8", "b0feb446a4825711",
			"8263e92ce3a3e86d", "f8224598bd02d7d9", "700abe92ea5da69a",
			"5cb7ade223918741", "bc708d0339823d10", "3039d6a233fd57e0",
			"ba52a470949e9c3a", "5425cff5e43ca6cc", "ce91d161a43ae5cd",
			"72206448a229b423", "6ba3b887cbb8cfc4", "56670862dcc76bd4",
			"5566b1fc03273117", "08b0c2e195dd0f39", "3df844e0b08ca42a",
			"a7e2e44c7d50d7d9", "e3eb5dda485de2d6", "9f1301303950dff8",
			"e3e8c8835cf35bf6", "b97ac20735f508ca", "3a189189eded040d",
			"37e5f661da39310b", "2d1626f8440bf528", "fa0ecaac3e5adda5",
			"c0ab3a8ce8742377", "4989493bb0011dea", "2177de88f4add777",
			"eb8febfb2663bd18", "7c014bee95884f88", "3433b464d71284f6",
			"09307e7c33b24e04", "4373a278059714b4", "0125e3776424fdc0",
			"ba60ccd80fac38bb",
			"1e6dfc8f40691aaa" };
}
