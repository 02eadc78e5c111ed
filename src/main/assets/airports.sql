-- Airport database shipped with the app. AirportDatabase.init runs this script once per version.
DROP TABLE IF EXISTS countries;
DROP TABLE IF EXISTS airports;
DROP TABLE IF EXISTS airlines;
DROP TABLE IF EXISTS terminals;
CREATE TABLE countries (_id INTEGER PRIMARY KEY, countryCode TEXT NOT NULL, countryName TEXT NOT NULL);
CREATE TABLE airports (_id INTEGER PRIMARY KEY, code TEXT NOT NULL UNIQUE, name TEXT NOT NULL, shortName TEXT,
	city TEXT NOT NULL, stateCode TEXT, countryId INTEGER NOT NULL REFERENCES countries(_id), classification INTEGER NOT NULL,
	latitude REAL NOT NULL, longitude REAL NOT NULL, timeZone TEXT NOT NULL, phone TEXT);
CREATE TABLE airlines (_id INTEGER PRIMARY KEY, code TEXT NOT NULL UNIQUE, name TEXT NOT NULL, seatMaps INTEGER NOT NULL);
CREATE TABLE terminals (_id INTEGER PRIMARY KEY, airportId INTEGER NOT NULL REFERENCES airports(_id), name TEXT NOT NULL, map TEXT NOT NULL);
INSERT INTO countries VALUES
	(1, 'US', 'United States'), (2, 'CA', 'Canada'), (3, 'MX', 'Mexico'), (4, 'GB', 'United Kingdom'),
	(5, 'FR', 'France'), (6, 'DE', 'Germany'), (7, 'NL', 'Netherlands'), (8, 'JP', 'Japan'), (9, 'SG', 'Singapore'),
	(10, 'HK', 'Hong Kong'), (11, 'AE', 'United Arab Emirates'), (12, 'IN', 'India'), (13, 'AU', 'Australia'),
	(14, 'NZ', 'New Zealand'), (15, 'BR', 'Brazil'), (16, 'AR', 'Argentina'), (17, 'ZA', 'South Africa'),
	(18, 'EG', 'Egypt'), (19, 'KE', 'Kenya');
INSERT INTO airports (_id, code, name, shortName, city, stateCode, countryId, classification, latitude, longitude, timeZone) VALUES
	(1, 'ATL', 'Hartsfield-Jackson Atlanta International Airport', 'Hartsfield-Jackson', 'Atlanta', 'GA', 1, 1, 33.6367, -84.4281, 'America/New_York'),
	(2, 'ORD', 'Chicago O''Hare International Airport', 'O''Hare', 'Chicago', 'IL', 1, 1, 41.9786, -87.9048, 'America/Chicago'),
	(3, 'DFW', 'Dallas/Fort Worth International Airport', NULL, 'Dallas-Fort Worth', 'TX', 1, 1, 32.8968, -97.0380, 'America/Chicago'),
	(4, 'DEN', 'Denver International Airport', NULL, 'Denver', 'CO', 1, 1, 39.8617, -104.6731, 'America/Denver'),
	(5, 'LAX', 'Los Angeles International Airport', NULL, 'Los Angeles', 'CA', 1, 1, 33.9425, -118.4081, 'America/Los_Angeles'),
	(6, 'SFO', 'San Francisco International Airport', NULL, 'San Francisco', 'CA', 1, 1, 37.6190, -122.3749, 'America/Los_Angeles'),
	(7, 'JFK', 'John F. Kennedy International Airport', 'Kennedy', 'New York', 'NY', 1, 1, 40.6398, -73.7789, 'America/New_York'),
	(8, 'SEA', 'Seattle-Tacoma International Airport', 'Sea-Tac', 'Seattle', 'WA', 1, 1, 47.4490, -122.3093, 'America/Los_Angeles'),
	(9, 'MSP', 'Minneapolis-Saint Paul International Airport', NULL, 'Minneapolis', 'MN', 1, 1, 44.8820, -93.2218, 'America/Chicago'),
	(10, 'BOS', 'Boston Logan International Airport', 'Logan', 'Boston', 'MA', 1, 2, 42.3643, -71.0052, 'America/New_York'),
	(11, 'MIA', 'Miami International Airport', NULL, 'Miami', 'FL', 1, 2, 25.7932, -80.2906, 'America/New_York'),
	(12, 'EWR', 'Newark Liberty International Airport', 'Newark', 'Newark', 'NJ', 1, 2, 40.6925, -74.1687, 'America/New_York'),
	(13, 'IAH', 'George Bush Intercontinental Airport', NULL, 'Houston', 'TX', 1, 2, 29.9844, -95.3414, 'America/Chicago'),
	(14, 'HNL', 'Daniel K. Inouye International Airport', NULL, 'Honolulu', 'HI', 1, 2, 21.3187, -157.9225, 'Pacific/Honolulu'),
	(15, 'YYZ', 'Toronto Pearson International Airport', 'Pearson', 'Toronto', 'ON', 2, 1, 43.6772, -79.6306, 'America/Toronto'),
	(16, 'MEX', 'Mexico City International Airport', NULL, 'Mexico City', NULL, 3, 1, 19.4363, -99.0721, 'America/Mexico_City'),
	(17, 'LHR', 'London Heathrow Airport', 'Heathrow', 'London', NULL, 4, 1, 51.4706, -0.4619, 'Europe/London'),
	(18, 'CDG', 'Paris Charles de Gaulle Airport', 'Charles de Gaulle', 'Paris', NULL, 5, 1, 49.0097, 2.5479, 'Europe/Paris'),
	(19, 'FRA', 'Frankfurt Airport', NULL, 'Frankfurt', NULL, 6, 1, 50.0333, 8.5706, 'Europe/Berlin'),
	(20, 'AMS', 'Amsterdam Airport Schiphol', 'Schiphol', 'Amsterdam', NULL, 7, 1, 52.3086, 4.7639, 'Europe/Amsterdam'),
	(21, 'NRT', 'Narita International Airport', 'Narita', 'Tokyo', NULL, 8, 1, 35.7647, 140.3864, 'Asia/Tokyo'),
	(22, 'HND', 'Tokyo Haneda Airport', 'Haneda', 'Tokyo', NULL, 8, 1, 35.5523, 139.7800, 'Asia/Tokyo'),
	(23, 'SIN', 'Singapore Changi Airport', 'Changi', 'Singapore', NULL, 9, 1, 1.3502, 103.9940, 'Asia/Singapore'),
	(24, 'HKG', 'Hong Kong International Airport', NULL, 'Hong Kong', NULL, 10, 1, 22.3089, 113.9146, 'Asia/Hong_Kong'),
	(25, 'DXB', 'Dubai International Airport', NULL, 'Dubai', NULL, 11, 1, 25.2528, 55.3644, 'Asia/Dubai'),
	(26, 'DEL', 'Indira Gandhi International Airport', NULL, 'Delhi', NULL, 12, 1, 28.5665, 77.1031, 'Asia/Kolkata'),
	(27, 'SYD', 'Sydney Kingsford Smith Airport', 'Kingsford Smith', 'Sydney', 'NSW', 13, 1, -33.9461, 151.1772, 'Australia/Sydney'),
	(28, 'AKL', 'Auckland Airport', NULL, 'Auckland', NULL, 14, 2, -37.0082, 174.7917, 'Pacific/Auckland'),
	(29, 'GRU', 'Sao Paulo/Guarulhos International Airport', 'Guarulhos', 'Sao Paulo', 'SP', 15, 1, -23.4356, -46.4731, 'America/Sao_Paulo'),
	(30, 'EZE', 'Ministro Pistarini International Airport', 'Ezeiza', 'Buenos Aires', NULL, 16, 2, -34.8222, -58.5358, 'America/Argentina/Buenos_Aires'),
	(31, 'JNB', 'O. R. Tambo International Airport', NULL, 'Johannesburg', NULL, 17, 1, -26.1392, 28.2460, 'Africa/Johannesburg'),
	(32, 'CAI', 'Cairo International Airport', NULL, 'Cairo', NULL, 18, 2, 30.1219, 31.4056, 'Africa/Cairo'),
	(33, 'NBO', 'Jomo Kenyatta International Airport', NULL, 'Nairobi', NULL, 19, 2, -1.3192, 36.9278, 'Africa/Nairobi');
UPDATE airports SET phone = CASE code
	WHEN 'ATL' THEN '+1 800 897 1910' WHEN 'ORD' THEN '+1 800 832 6352' WHEN 'DFW' THEN '+1 972 973 3112' WHEN 'DEN' THEN '+1 303 342 2000'
	WHEN 'LAX' THEN '+1 855 463 5252' WHEN 'SFO' THEN '+1 650 821 8211' WHEN 'JFK' THEN '+1 718 244 4444' WHEN 'SEA' THEN '+1 206 787 5388'
	WHEN 'MSP' THEN '+1 612 726 5555' WHEN 'BOS' THEN '+1 800 235 6426' WHEN 'MIA' THEN '+1 305 876 7000' WHEN 'EWR' THEN '+1 973 961 6000'
	WHEN 'IAH' THEN '+1 281 230 3100' WHEN 'HNL' THEN '+1 808 836 6411' WHEN 'YYZ' THEN '+1 416 247 7678' WHEN 'LHR' THEN '+44 844 335 1801'
	WHEN 'CDG' THEN '+33 1 70 36 39 50' WHEN 'FRA' THEN '+49 69 6900' WHEN 'AMS' THEN '+31 20 794 0800' WHEN 'NRT' THEN '+81 476 34 8000'
	WHEN 'HND' THEN '+81 3 5757 8111' WHEN 'SIN' THEN '+65 6595 6868' WHEN 'HKG' THEN '+852 2181 8888' WHEN 'DXB' THEN '+971 4 224 5555'
	WHEN 'SYD' THEN '+61 2 9667 9111' WHEN 'AKL' THEN '+64 9 275 0789' END;
INSERT INTO airlines VALUES
	(1, 'AA', 'American Airlines', 1), (2, 'UA', 'United Airlines', 1), (3, 'DL', 'Delta Air Lines', 1),
	(4, 'WN', 'Southwest Airlines', 0), (5, 'AS', 'Alaska Airlines', 1), (6, 'B6', 'JetBlue Airways', 1),
	(7, 'AC', 'Air Canada', 1), (8, 'AM', 'Aeromexico', 0), (9, 'BA', 'British Airways', 1), (10, 'AF', 'Air France', 1),
	(11, 'LH', 'Lufthansa', 1), (12, 'KL', 'KLM Royal Dutch Airlines', 1), (13, 'JL', 'Japan Airlines', 1),
	(14, 'NH', 'All Nippon Airways', 1), (15, 'SQ', 'Singapore Airlines', 1), (16, 'CX', 'Cathay Pacific', 1),
	(17, 'EK', 'Emirates', 1), (18, 'QF', 'Qantas', 1), (19, 'LA', 'LATAM Airlines', 0), (20, 'SA', 'South African Airways', 0);
INSERT INTO terminals (airportId, name, map) VALUES
	(6, 'Terminal 1', 'SFO-1.svg'), (6, 'Terminal 2', 'SFO-2.svg'), (6, 'Terminal 3', 'SFO-3.svg'), (6, 'International', 'SFO-I.svg'),
	(17, 'Terminal 2', 'LHR-2.svg'), (17, 'Terminal 3', 'LHR-3.svg'), (17, 'Terminal 4', 'LHR-4.svg'), (17, 'Terminal 5', 'LHR-5.svg');
