package lib;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Random;

public class ConsoleIO {
	
	/**
	 * Every prompt reads through this one shared buffered reader. Another reader on System.in
	 * could miss lines this one has already buffered.
	 */
	public static BufferedReader in = new BufferedReader(
	
	        new InputStreamReader(System.in));
	
	public static int promptForMenuSelection(String[] options, boolean withQuit) throws IOException {

		int arrayLen = options.length;
		int i = 0, min = 1;
		
		for( ; i < arrayLen; i++) {
			System.out.println( (i+1) + ":" + options[i]);
		}
		
		if(withQuit) {
			min = 0;
			System.out.println("0:Exit");
			
		}//end if
		
		// The value returned is the 1-based number shown beside an option, or 0 for exit. An empty
		// options array without quit gives the range 1..0, which no input satisfies.
		return promptForInt("pick an option", min, arrayLen);
	}	
	
	/** 
	 * This function prompts until the user enters either the true or the false string
	 	@param prompt       The message to the user, preferably a question.
	 	@param trueString   The input that answers true.
	 	@param falseString  The input that answers false.
	 	@return             The boolean the user chose
	 	@exception          IOException In case of console I/O error
	 
	*/    
	
	public static boolean promptForBool(String prompt, String trueString, String falseString) throws IOException {
		boolean isValidInput = false;	
		boolean response = true;	
		String input;
		do{
		System.out.println(prompt);
		input = in.readLine();
		if (input == null)
			throw new EOFException("end of input");
		if (input.equalsIgnoreCase(trueString)) {
			isValidInput = true;			
			response = true;
		}
		// This check runs after the true check, so if both strings match the input ignoring case,
		// the answer is false.
		if (input.equalsIgnoreCase(falseString)) {
			isValidInput = true;			
			response = false;
		}
		if (!input.equalsIgnoreCase(trueString) && !input.equalsIgnoreCase(falseString))
		System.out.println("Invalid input stupid User: Please try again");
		} while (!isValidInput);
		return response;
	}
	
	public static byte promptForByte(String prompt,byte min,byte max) throws IOException{
	byte result = 0;
	boolean isValidInput = false;
	while(!isValidInput){
		System.out.println(prompt);
			String rawInput = null;
				try{
				rawInput = in.readLine();
				} catch(IOException ex){
					System.out.println("Input INVALID!!! enter valid input");
					ex.printStackTrace();
					// The IOException is rethrown after reporting, so the loop ends and the caller
					// sees the failure.
					throw ex;
				}
				if(rawInput == null)
					throw new EOFException("end of input");
// catches NumberExceptions, to make sure given input correlates to type of data requested	
				try{ 					
					// Text outside the byte range, such as "200", throws NumberFormatException and
					// is treated like non-numeric input.
					result = Byte.parseByte(rawInput);					
					// if conditional to check that parameters are met 
					if(result >= min && result <= max){ 
					isValidInput = true;
				}
				
				} catch(Exception ex){
					
					System.out.println("You should read the prompt dummy.");
				}
			 		} 
	return result;
	}
	public static short promptForShort(String prompt,short min,short max) throws IOException{
	short result = 0;
	boolean isValidInput = false;
	while(!isValidInput){
		System.out.println(prompt);
			String rawInput = null;
				try{
				rawInput = in.readLine();
				} catch(IOException ex){
					System.out.println("Input INVALID!!! enter valid input");
					ex.printStackTrace();
					throw ex;
				}
				if(rawInput == null)
					throw new EOFException("end of input");
// catches NumberExceptions, to make sure given input correlates to type of data requested	
				try{ 					
					result = Short.parseShort(rawInput);					
					// if conditional to check that parameters are met 
					if(result >= min && result <= max){ 
					isValidInput = true;
				}
				
				} catch(Exception ex){
					
					System.out.println("You should read the prompt dummy.");
				}
			 		} 
	return result;
	}
	
	public static int promptForInt(String prompt,int min,int max) throws IOException{
	int result = 0;
	boolean isValidInput = false;
	while(!isValidInput){
		System.out.println(prompt);
			String rawInput = null;
				try{
				rawInput = in.readLine();
				} catch(IOException ex){
					System.out.println("Input INVALID!!! enter valid input");
					ex.printStackTrace();
					throw ex;
				}
				if(rawInput == null)
					throw new EOFException("end of input");
// catches NumberExceptions, to make sure given input correlates to type of data requested	
				try{ 					
					result = Integer.parseInt(rawInput);					
					// if conditional to check that parameters are met 
					if(result >= min && result <= max){ 
					isValidInput = true;
				}
				
				} catch(Exception ex){
					
					System.out.println("You should read the prompt dummy.");
				}
			 		} 
	return result;
	}

	
	public static long promptForLong(String prompt,long min,long max) throws IOException{
	long result = 0;
	boolean isValidInput = false;
	while(!isValidInput){
		System.out.println(prompt);
			String rawInput = null;
				try{
				rawInput = in.readLine();
				} catch(IOException ex){
					System.out.println("Input INVALID!!! enter valid input");
					ex.printStackTrace();
					throw ex;
				}
				if(rawInput == null)
					throw new EOFException("end of input");
// catches NumberExceptions, to make sure given input correlates to type of data requested	
				try{ 					
					result = Long.parseLong(rawInput);					
					// if conditional to check that parameters are met 
					if(result >= min && result <= max){ 
					isValidInput = true;
				}
				
				} catch(Exception ex){
					
					System.out.println("You should read the prompt dummy.");
				}
			 		} 
	return result;
	}

	public static float promptForFloat(String prompt,float min,float max) throws IOException{
	float result = 0;
	boolean isValidInput = false;
	while(!isValidInput){
		System.out.println(prompt);
			String rawInput = null;
				try{
				rawInput = in.readLine();
				} catch(IOException ex){
					System.out.println("Input INVALID!!! enter valid input");
					ex.printStackTrace();
					throw ex;
				}
				if(rawInput == null)
					throw new EOFException("end of input");
// catches NumberExceptions, to make sure given input correlates to type of data requested	
				try{ 					
					// Unlike the integer parsers, parseFloat trims surrounding whitespace and
					// accepts forms such as "1e3". NaN fails both comparisons, so it is never
					// accepted.
					result = Float.parseFloat(rawInput);					
					// if conditional to check that parameters are met 
					if(result >= min && result <= max){ 
					isValidInput = true;
				}
				
				} catch(Exception ex){
					
					System.out.println("You should read the prompt dummy.");
				}
			 		} 
	return result;
	}

	
	public static double promptForDouble(String prompt,double min,double max) throws IOException{
	double result = 0;
	boolean isValidInput = false;
	while(!isValidInput){
		System.out.println(prompt);
			String rawInput = null;
				try{
				rawInput = in.readLine();
				} catch(IOException ex){
					System.out.println("Input INVALID!!! enter valid input");
					ex.printStackTrace();
					throw ex;
				}
				if(rawInput == null)
					throw new EOFException("end of input");
	// catches NumberExceptions, to make sure given input correlates to type of data requested	
				try{ 					
					result = Double.parseDouble(rawInput);					
					// if conditional to check that parameters are met 
					if(result >= min && result <= max){ 
					isValidInput = true;
				}
				
				} catch(Exception ex){
					
					System.out.println("You should read the prompt dummy.");
				}
			 		} 
	return result;
	}

	
	
	/**
	* This function prompts for a new input of String type and confirms that it is valid
	@param prompt  The message to the user, preferably a question.
	@param allowEmpty Allowance for input to be empty when true
	@return Validated user input
	@exception IOException In case of console I/O error
	*/
	public static String promptForInput(String prompt, boolean allowEmpty)throws IOException{
	// Loop until a valid string is given
		boolean isValidInput = false;
        	String input = "";
        	while(!isValidInput) {
			System.out.println(prompt);
			input = in.readLine();
			if(input == null)
				throw new EOFException("end of input");
			if(!allowEmpty){	        	    
				// Only a zero-length line is rejected, so whitespace-only input counts as
				// non-empty.
				if(input.length()<1)
					System.out.println("Invalid INPUT!!! Enter valid input");
				else
					isValidInput = true;
			}if(allowEmpty)
				isValidInput = true;
			}// end while					
		    return input;	
	}
	/**
	 * method for getting a character input from user, with min and max set ASCII values
	 * @param prompt the message to the user
	 * @param min lower limit of ASCII values possible for char
	 * @param max upper limit of ASCII values possible for char
	 * @return char entered by user
	 * @throws IOException, in case of console I/O error
	 */
	
	public static char promptForChar(String prompt,char min, char max) throws IOException{
		char result = 0;
		boolean isValidInput = false;
		while(!isValidInput){
		System.out.println(prompt);
			String rawInput = null;
				try{
				rawInput = in.readLine();
				} catch(IOException ex){
					System.out.println("Input INVALID!!! enter valid input");
					ex.printStackTrace();
					throw ex;
				}
				if(rawInput == null)
					throw new EOFException("end of input");
// catches empty input, which has no first character	
				try{ 					
					// Empty input throws StringIndexOutOfBoundsException here, and the catch below
					// reports it and prompts again.
					result = rawInput.charAt(0);					
					// if conditional  to check the ASCII value and also make sure input is only a char
					if(result >= min && result <= max && rawInput.length() == 1){ 
					isValidInput = true;
				}
				
				} catch(Exception ex){
					
					System.out.println("You should read the prompt dummy.");
				}
			 		} 
	return result;
	}
	/**
	 * Returns a value in min..max, both inclusive. For example, min 1 and max 6 gives nextInt(6),
	 * which is 0..5, and shifting by 1 gives 1..6. If max is less than min, or max - min + 1
	 * overflows, the bound is not positive and nextInt throws IllegalArgumentException.
	 */
	public static int randomNumberGenerator(int min, int max) {
		Random random = new Random();
		// random number between min and max, both inclusive
		return random.nextInt(max - min +1) + min;
	}
} /* class ConsoleIO */
